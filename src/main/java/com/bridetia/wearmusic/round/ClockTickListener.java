/*
 * On each tick, shows the current time as hours and minutes (HH:mm) in the activity's time label.
 */
package com.bridetia.wearmusic.round;

final class ClockTickListener implements TickListener {
	private BaizyxzActivity activity;

	ClockTickListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTick() {
		activity.timeLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
	}

}
