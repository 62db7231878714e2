/*
 * Click callback for MainActivity that opens toolsPage, with no parameter and no preference
 * change.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the tools page.
 */
final class OpenToolsListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenToolsListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.toolsPage);
	}
}
