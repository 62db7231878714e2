/*
 * Back button handler that closes the settings activity ShezymActivity.
 */
package com.bridetia.wearmusic.round;

final class SettingsBackListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	SettingsBackListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
