package com.bridetia.wearmusic.round;

/**
 * Forwards the stored path to fallbackActivity, then closes this page.
 */
final class CopyAndCloseListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	CopyAndCloseListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.openActivityWithParam(activity.fallbackActivity, activity.title);
		activity.finish();
	}
}
