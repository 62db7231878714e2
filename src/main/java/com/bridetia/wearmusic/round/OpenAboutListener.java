/*
 * Click callback for MainActivity that opens the activity in aboutPage with no parameter and no
 * preference change.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the About page.
 */
final class OpenAboutListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenAboutListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.aboutPage);
	}
}
