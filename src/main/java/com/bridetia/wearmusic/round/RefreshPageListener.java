/*
 * Reruns the main page's music-path check each time that page restarts.
 */
package com.bridetia.wearmusic.round;

final class RefreshPageListener implements RestartListener{
	
	private MainActivity activity;
	
	RefreshPageListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onRestart() {
		activity.checkMusicPath();
	}
}
