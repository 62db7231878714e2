/*
 * Click callback for MainActivity that starts helpPage, passing no parameter and changing no
 * preferences.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the help page.
 */
final class OpenHelpListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenHelpListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.helpPage);
	}
}
