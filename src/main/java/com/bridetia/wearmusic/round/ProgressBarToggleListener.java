/*
 * After each click, copies the progress-bar switch's checked state into its boolean preference, so
 * the stored value follows the switch.
 */
package com.bridetia.wearmusic.round;

final class ProgressBarToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	ProgressBarToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.progressBarSwitch.isChecked()) {
			AppUtils.putPrefBoolean("进度条", true);
		}else {
			AppUtils.putPrefBoolean("进度条", false);
		}
	}
}
