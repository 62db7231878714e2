/*
 * Turns gestures from a BaseWidget's GestureDetector into integer codes for
 * owner.swipeCallback.onSwipe. The codes are 0 for a single tap and 1 for a double tap, then 2 to
 * 5 for flings up, down, left and right, and 6 to 9 for scrolls in the same order. Every handler
 * returns true and skips the call when no callback is set.
 */
package com.bridetia.wearmusic.round;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener
                         extends GestureDetector.SimpleOnGestureListener{

	private BaseWidget owner;

	SwipeGestureListener(BaseWidget owner){
		this.owner=owner;
	}
	
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		if(owner.swipeCallback!=null){
			owner.swipeCallback.onSwipe(1);
		} 
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		float downX=e1.getRawX();
		float downY=e1.getRawY();
		
		float upX=e2.getRawX();
		float upY=e2.getRawY();
		
		// Start minus end, so a finger moving left or up gives positive values; for example, down
		// at (300,200) and up at (100,220) gives moveX 200 and moveY -20, which is type 4.
		int moveX=(int) (downX-upX);
		int moveY=(int) (downY-upY);
		
		int type=0;
		// Ties go to the vertical branch, so a fling with no movement at all yields 3.
		if (Math.abs(moveX) > Math.abs(moveY)) {
        	// 左右    
            if (moveX > 0) {
            	// 向左    
            	type=4;
            } else {
            	// 向右    
            	type=5;
            }  
        }  else {
        	// 上下    
            if (moveY > 0) {
            	// 向上    
            	type=2;
            } else {
            	// 向下    
            	type=3;
            }        
        }
		if(owner.swipeCallback!=null){
			owner.swipeCallback.onSwipe(type);
		}
		
		return true;
	}
 
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		int type=0;
		// The distances are previous minus current position and come with every scroll event, so
		// one drag reports many codes; ties, including zero movement, yield 7.
		if (Math.abs(distanceX) > Math.abs(distanceY)) {
			// 左右
			if (distanceX > 0) {
				// 向左这个事件，向左滚动这个事件
				type=8;
			} else {
				// 向右
				type=9;
			}
		} else {
			// 上下
			if (distanceY > 0) {
				// 向上
				type=6;
			} else {
				// 向下
				type=7;
			}
		}
		if(owner.swipeCallback!=null){
			owner.swipeCallback.onSwipe(type);
		}
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		// Fires only once the double-tap timeout has passed, so a double tap never also reports 0.
		if(owner.swipeCallback!=null){
			owner.swipeCallback.onSwipe(0);
		}
		return true;
	}

}
