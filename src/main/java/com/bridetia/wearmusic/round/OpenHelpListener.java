package com.bridetia.wearmusic.round;

/**
 * Click handler that opens the file transfer page.
 */
final class OpenHelpListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenHelpListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivity(activity.transferFilesPage);
	}
}
