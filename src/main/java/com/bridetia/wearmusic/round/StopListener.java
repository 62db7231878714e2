/*
 * Callback invoked by DownloadDataForwarder when a download fails.
 */
package com.bridetia.wearmusic.round;

public interface StopListener {

	void onStop();

}
