/*
 * Timer callback for ShouypdxzActivity that refreshes clockText on every tick; how often it runs
 * depends on the timer that owns it.
 */
package com.bridetia.wearmusic.round;

final class RadioClockTick implements TickListener {
    private ShouypdxzActivity radioActivity;

    RadioClockTick(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.radioActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
