/*
 * Each tick refreshes the sleep timer screen's clock view with the current hour and minute.
 */
package com.bridetia.wearmusic.round;

// 更新时钟
final class SleepTimerClockUpdater implements TickListener {
    private DingsbfActivity activity;

    SleepTimerClockUpdater(DingsbfActivity activity){
        this.activity = activity;
    }
	@Override
	public void onTick() {
		activity.clockView.setText2(AppUtils.formatCurrentTime("HH:mm"));

	};
}
