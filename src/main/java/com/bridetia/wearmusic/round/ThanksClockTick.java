/*
 * Tick listener for the thanks page clock. Whatever calls onTick decides how often the displayed
 * time is refreshed.
 */
package com.bridetia.wearmusic.round;

final class ThanksClockTick implements TickListener {
    private WanzzxmdActivity thanksActivity;

    ThanksClockTick(WanzzxmdActivity activity) {
        this.thanksActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.thanksActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
