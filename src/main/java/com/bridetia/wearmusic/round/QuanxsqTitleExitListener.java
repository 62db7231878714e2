/*
 * Click callback for QuanxsqActivity that calls exitApp on every click, as QuanxsqBackExitListener
 * and QuanxsqExitListener do.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class QuanxsqTitleExitListener implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	QuanxsqTitleExitListener(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
