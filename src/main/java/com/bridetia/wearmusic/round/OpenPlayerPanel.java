package com.bridetia.wearmusic.round;

final class OpenPlayerPanel implements ClickCallback {
    private BaizybfActivity audioPlayerActivity;

    OpenPlayerPanel(BaizybfActivity activity) {
        this.audioPlayerActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in nextActivity without storing anything first.
        this.audioPlayerActivity.openActivity(this.audioPlayerActivity.nextActivity);
    }
}
