/*
 * After each click, copies the lyrics-offscreen switch's checked state into its boolean
 * preference, so the stored value follows the switch.
 */
package com.bridetia.wearmusic.round;

final class LyricScreenToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	LyricScreenToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.lyricsOffscreenSwitch.isChecked()) {
			AppUtils.putPrefBoolean("息屏歌词", true);
		}else {
			AppUtils.putPrefBoolean("息屏歌词", false);
		}
	}
}
