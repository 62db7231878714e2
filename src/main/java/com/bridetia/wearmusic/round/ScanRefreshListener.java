package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class ScanRefreshListener implements ClickCallback{
	
	private MainActivity activity;
	
	ScanRefreshListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
