/*
 * Called with no arguments when a widget's view is long-pressed.
 */
package com.bridetia.wearmusic.round;

public interface LongClickCallback {

	public void onLongClick();

}
