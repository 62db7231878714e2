/*
 * Called with no arguments when a widget's view is clicked.
 */
package com.bridetia.wearmusic.round;

public interface ClickCallback {

	public void onClick();

}
