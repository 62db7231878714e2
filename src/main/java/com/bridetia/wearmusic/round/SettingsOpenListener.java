/*
 * Reapplies the stored preferences to the settings page each time it resumes.
 */
package com.bridetia.wearmusic.round;

final class SettingsOpenListener implements ResumeListener{
	
	private ShezymActivity activity;
	
	SettingsOpenListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onResume() {
		activity.applyPreferences();
	}
}
