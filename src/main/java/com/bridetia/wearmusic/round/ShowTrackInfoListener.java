/*
 * Click handler on ShancwjActivity that passes filePath to the track info screen and then finishes
 * itself, the same pattern as ShowMoveToListener.
 */
package com.bridetia.wearmusic.round;

/**
 * Forwards the stored path to trackInfoPage, then closes this page.
 */
final class ShowTrackInfoListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	ShowTrackInfoListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivityWithParam(activity.trackInfoPage, activity.filePath);
		activity.finish();
	}
}
