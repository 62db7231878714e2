package com.bridetia.wearmusic.round;

final class OpenVersionPlayerAction implements ClickCallback {
    private XiaogjzyActivity progressActivity;

    OpenVersionPlayerAction(XiaogjzyActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in zhengdbsPage without changing any state.
        this.progressActivity.openActivity(this.progressActivity.zhengdbsPage);
    }
}
