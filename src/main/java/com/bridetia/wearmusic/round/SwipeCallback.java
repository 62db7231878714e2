/*
 * Receives gesture codes 0 to 9 sent by SwipeGestureListener.
 */
package com.bridetia.wearmusic.round;

public interface SwipeCallback {
	  
	public void onSwipe(int type);
	
}
