/*
 * After each click, copies the random-play switch's checked state into its boolean preference, so
 * the stored value follows the switch.
 */
package com.bridetia.wearmusic.round;

final class ShuffleToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	ShuffleToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.randomPlaySwitch.isChecked()) {
			AppUtils.putPrefBoolean("切歌随机", true);
		}else {
			AppUtils.putPrefBoolean("切歌随机", false);
		}
	}
}
