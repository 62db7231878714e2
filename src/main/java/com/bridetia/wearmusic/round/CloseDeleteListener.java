/*
 * A click just finishes the held activity, leaving the page without deleting anything.
 */
package com.bridetia.wearmusic.round;

final class CloseDeleteListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	CloseDeleteListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
