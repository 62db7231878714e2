/*
 * Touch listener from setTouchListener that feeds each event to the gesture detector, then
 * consumes it unless clickEnabled leaves clicks to the view.
 */
package com.bridetia.wearmusic.round;

import android.view.MotionEvent;
import android.view.View;

final class ToggleTouchListener implements View.OnTouchListener {

	private BaseWidget owner;

	ToggleTouchListener(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		owner.gestureDetector.onTouchEvent(event);
	 	return !owner.clickEnabled;
	}

}
