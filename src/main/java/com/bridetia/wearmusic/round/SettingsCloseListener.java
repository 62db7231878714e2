/*
 * Close button handler for the settings page; it finishes ShezymActivity just as
 * SettingsBackListener does.
 */
package com.bridetia.wearmusic.round;

final class SettingsCloseListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	SettingsCloseListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
