package com.bridetia.wearmusic.round;

final class OpenProgressAction implements ClickCallback {
    private XiaogjzyActivity progressActivity;

    OpenProgressAction(XiaogjzyActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in dingsbfPage without changing any state.
        this.progressActivity.openActivity(this.progressActivity.dingsbfPage);
    }
}
