package com.bridetia.wearmusic.round;

final class FinishVersionAction implements ClickCallback {
    private XiaogjzyActivity versionActivity;

    FinishVersionAction(XiaogjzyActivity activity) {
        this.versionActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishVersionBackAction.
        this.versionActivity.finish();
    }
}
