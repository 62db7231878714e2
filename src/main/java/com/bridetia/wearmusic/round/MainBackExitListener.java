/*
 * Click callback for MainActivity that closes the whole app by calling exitApp on every click.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class MainBackExitListener implements ClickCallback{
	
	private MainActivity activity;
	
	MainBackExitListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
