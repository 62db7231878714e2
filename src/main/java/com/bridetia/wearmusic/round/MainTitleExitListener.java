/*
 * Click callback for MainActivity; each click ends the app through exitApp, just as
 * MainBackExitListener does.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class MainTitleExitListener implements ClickCallback{
	
	private MainActivity activity;
	
	MainTitleExitListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
