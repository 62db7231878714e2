/*
 * Refreshes a GuanyckActivity page's clock whenever its timer ticks, writing the time into that
 * page's timeText widget.
 */
package com.bridetia.wearmusic.round;

final class AboutClockListener implements TickListener {
    private GuanyckActivity activity;

    @Override
    public void onTick() {
        // Each tick shows 24-hour hours and minutes, such as "21:07".
        activity.timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
    }

    AboutClockListener(GuanyckActivity activity) {this.activity = activity;}
}
