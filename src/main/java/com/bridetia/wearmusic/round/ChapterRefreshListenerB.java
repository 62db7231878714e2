package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class ChapterRefreshListenerB implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	ChapterRefreshListenerB(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
