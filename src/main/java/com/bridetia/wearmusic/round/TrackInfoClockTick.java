/*
 * On each timer tick, writes the current time as HH:mm into the track info page's clock text.
 */
package com.bridetia.wearmusic.round;

final class TrackInfoClockTick implements TickListener {
    private YinysxActivity trackInfoActivity;

    TrackInfoClockTick(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onTick() {
        this.trackInfoActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
