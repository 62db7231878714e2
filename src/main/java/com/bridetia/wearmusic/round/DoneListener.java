/*
 * Callback with no arguments, invoked when a download finishes successfully.
 */
package com.bridetia.wearmusic.round;

public interface DoneListener {

	void onDone();

}
