/*
 * A click finishes the held confirmation activity; no other state is touched.
 */
package com.bridetia.wearmusic.round;

final class CloseConfirmListener implements ClickCallback{
	
	private QiehjrmsActivity activity;
	
	CloseConfirmListener(QiehjrmsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
