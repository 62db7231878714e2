package com.bridetia.wearmusic.round;

/**
 * DownloadDataForwarder calls this on success, passing only the file name.
 */
public interface DataListener {

	void onData(String fileName);

}
