package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class ScanRefreshListenerAlt implements ClickCallback{
	
	private MainActivity activity;
	
	ScanRefreshListenerAlt(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
