package com.bridetia.wearmusic.round;

final class FinishVersionBackAction implements ClickCallback {
    private XiaogjzyActivity versionActivity;

    FinishVersionBackAction(XiaogjzyActivity activity) {
        this.versionActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishVersionAction.
        this.versionActivity.finish();
    }
}
