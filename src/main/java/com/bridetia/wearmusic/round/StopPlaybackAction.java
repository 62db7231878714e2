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
        this.playerActivity.audioPlayer.player.stop();
        this.playerActivity.clockTicker.setInterval(0);
        this.playerActivity.timerTicker.setInterval(0);
        this.playerActivity.timerTicker.setRunning(false);
        this.playerActivity.notification.cancel();
    }
}
