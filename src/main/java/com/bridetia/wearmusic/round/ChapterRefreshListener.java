package com.bridetia.wearmusic.round;

/**
 * Click handler that exits the app through exitApp.
 */
final class ChapterRefreshListener implements ClickCallback{
	
	private QuanxsqActivity activity;
	
	ChapterRefreshListener(QuanxsqActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.exitApp();
	}
}
