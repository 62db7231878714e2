/*
 * Click callback for MainActivity that opens settingsPage; MainResumeListener reapplies the
 * language and clock preferences when the main page resumes.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the settings page; this page stays open.
 */
final class OpenSettingsListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenSettingsListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.settingsPage);
	}
}
