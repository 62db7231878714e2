/*
 * Click handler on ShancwjActivity that hands filePath to the move screen. Finishing afterwards
 * removes this page from the back stack, so going back skips it.
 */
package com.bridetia.wearmusic.round;

/**
 * Forwards the stored path to moveToPage, then closes this page.
 */
final class ShowMoveToListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	ShowMoveToListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivityWithParam(activity.moveToPage, activity.filePath);
		activity.finish();
	}
}
