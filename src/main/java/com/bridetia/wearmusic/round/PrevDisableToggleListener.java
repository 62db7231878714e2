/*
 * After each click, copies the disable-previous switch's checked state into its boolean
 * preference, so the stored value follows the switch.
 */
package com.bridetia.wearmusic.round;

final class PrevDisableToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	PrevDisableToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.lastButtonSwitch.isChecked()) {
			AppUtils.putPrefBoolean("禁用上一首", true);
		}else {
			AppUtils.putPrefBoolean("禁用上一首", false);
		}
	}
}
