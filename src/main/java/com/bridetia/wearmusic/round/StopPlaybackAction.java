package com.bridetia.wearmusic.round;

final class StopPlaybackAction implements DestroyListener {
    private ShouyypbfActivity playerActivity;

    StopPlaybackAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    /**
     * On destroy, stops the player, sets both controls to zero, unchecks the timer switch and
     * cancels the helper.
     */
    @Override
    public final void onDestroy() {
        this.playerActivity.uiHelper.player.stop();
        this.playerActivity.extraSwitch.setProgress(0);
        this.playerActivity.timerSwitch.setProgress(0);
        this.playerActivity.timerSwitch.setChecked(false);
        this.playerActivity.playbackHelper.cancel();
    }
}
