/*
 * Click callback for QuanxsqActivity whose only step is exitApp; it keeps no state besides the
 * activity reference.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class QuanxsqExitListener implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	QuanxsqExitListener(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
