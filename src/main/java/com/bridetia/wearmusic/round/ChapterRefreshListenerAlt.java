package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class ChapterRefreshListenerAlt implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	ChapterRefreshListenerAlt(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
