/*
 * On each timer tick, writes the current time as HH:mm into the player activity's clock text.
 */
package com.bridetia.wearmusic.round;

final class ClockUpdateTick implements TickListener {
    private ShouyypbfActivity playerActivity;

    ClockUpdateTick(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onTick() {
        this.playerActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
