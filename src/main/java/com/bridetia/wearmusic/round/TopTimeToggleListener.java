/*
 * Shows or hides the top clock from its switch, storing the choice and running the clock ticker
 * every 1000 ms or stopping it with interval 0.
 */
package com.bridetia.wearmusic.round;

final class TopTimeToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	TopTimeToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.displayTimeSwitch.isChecked()) {
			AppUtils.putPrefBoolean("顶部时间", true);
			// The label is filled at once so it shows the current time before the first tick
			// arrives.
			activity.timeLabel.setText(AppUtils.formatCurrentTime("HH:mm"));
			activity.timeLabel.setVisible(true);
			activity.clockTicker.setInterval(1000);
		}else {
			AppUtils.putPrefBoolean("顶部时间", false);
			activity.displayTimeSwitch.setChecked(false);
			activity.timeLabel.setVisible(false);
			activity.clockTicker.setInterval(0);
			// Turning the clock off also clears the hourly-chime preference if it was set, with a
			// toast saying so.
			if (AppUtils.getPrefBoolean("整点报时", false)) {
				AppUtils.putPrefBoolean("整点报时", false);
				if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
					activity.showToast("The hour is closed synchronously");
				}else {
					activity.showToast("已同时关闭整点提醒");
				}
			}
		}
	}
}
