/*
 * Countdown step for the white-noise player, kept in BaizybfActivity's elapsedSeconds and
 * timerMinutes fields. Each call removes exactly one second, so the countdown runs at whatever
 * rate the caller ticks.
 */
package com.bridetia.wearmusic.round;

/**
 * Counts down minutes and seconds and exits the app when both reach zero.
 */
final class WhiteNoiseCountdownTick implements TickListener{
	
	private BaizybfActivity activity;
	
	WhiteNoiseCountdownTick(BaizybfActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		if (activity.elapsedSeconds > 0) {
			activity.elapsedSeconds -= 1;
		}else {
			// Borrowing from the minutes, e.g. 3:00 becomes 2:59.
			activity.elapsedSeconds = 59;
			activity.timerMinutes -= 1;
		}
		// This check runs after the update, e.g. 1:00 becomes 0:59, and 0:01 becomes 0:00 and
		// exits.
		if (activity.elapsedSeconds == 0 && activity.timerMinutes == 0) {
			activity.exitApp();
		}
  }
}
