package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the tools page.
 */
final class OpenFourthPageListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenFourthPageListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.toolsPage);
	}
}
