/*
 * Feeds each touch on a Button widget to the owner's gesture detector, then returns false so the
 * view still handles its own clicks and long clicks.
 */
package com.bridetia.wearmusic.round;

import android.view.MotionEvent;
import android.view.View;

final class BaseTouchListener implements View.OnTouchListener {
	
	private BaseWidget owner;
	
	BaseTouchListener(BaseWidget owner) {
		this.owner=owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		  
		owner.gestureDetector.onTouchEvent(event);
		return false;
	}

}
