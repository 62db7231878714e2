/*
 * On each tick, sets the settings page's time label to the current HH:mm time.
 */
package com.bridetia.wearmusic.round;

final class SecondClockUpdateListener implements TickListener{
	
	private ShezymActivity activity;
	
	SecondClockUpdateListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		activity.timeLabel.setText(AppUtils.formatCurrentTime("HH:mm"));
	}
}
