package com.bridetia.wearmusic.round;

final class OpenTimerAction implements ClickCallback {
    private ShouyypbfActivity playerActivity;

    OpenTimerAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in yinlkzActivity without changing player state.
        this.playerActivity.openActivity(this.playerActivity.yinlkzActivity);
    }
}
