package com.bridetia.wearmusic.round;

final class OpenInfoAction implements ClickCallback {
    private XiaogjzyActivity progressActivity;

    OpenInfoAction(XiaogjzyActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in shouypdxzPage without changing any state.
        this.progressActivity.openActivity(this.progressActivity.shouypdxzPage);
    }
}
