package com.bridetia.wearmusic.round;

final class StopPlaybackAction implements DestroyListener {
    private ShouyypbfActivity playerActivity;

    StopPlaybackAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    /**
     * On destroy, stops the player, sets both timer intervals to zero, stops the countdown timer
     * and cancels the notification.
     */
    @Override
    public final void onDestroy() {
        this.playerActivity.contentDrawer.player.stop();
        this.playerActivity.RingLayout.setInterval(0);
        this.playerActivity.TimerFrameLayout.setInterval(0);
        this.playerActivity.TimerFrameLayout.setRunning(false);
        this.playerActivity.playbackHelper.cancel();
    }
}
