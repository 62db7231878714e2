/*
 * A click finishes the held activity, closing that page and nothing more.
 */
package com.bridetia.wearmusic.round;

final class CloseExitListener implements ClickCallback{
	
	private QuanhpmActivity activity;
	
	CloseExitListener(QuanhpmActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
