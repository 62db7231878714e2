package com.bridetia.wearmusic.round;

/**
 * Forwards the stored path to helperActivity, then closes this page.
 */
final class MoveAndCloseListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	MoveAndCloseListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivityWithParam(activity.helperActivity, activity.title);
		activity.finish();
	}
}
