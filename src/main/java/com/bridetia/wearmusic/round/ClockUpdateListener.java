/*
 * On each tick, rewrites the main page's time text with the current time in 24-hour HH:mm form.
 */
package com.bridetia.wearmusic.round;

final class ClockUpdateListener implements TickListener{
	
	private MainActivity activity;
	
	ClockUpdateListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		activity.timeText.setText(AppUtils.formatCurrentTime("HH:mm"));
	}
}
