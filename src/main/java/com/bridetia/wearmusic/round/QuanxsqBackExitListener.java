/*
 * Click callback for QuanxsqActivity that ends the app through exitApp, the same step as the other
 * Quanxsq exit callbacks.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class QuanxsqBackExitListener implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	QuanxsqBackExitListener(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
