package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the settings page; this page stays open.
 */
final class OpenFirstPageListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenFirstPageListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.settingsPage);
	}
}
