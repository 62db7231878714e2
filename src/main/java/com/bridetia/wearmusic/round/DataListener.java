package com.bridetia.wearmusic.round;

/**
 * DownloadDataForwarder calls this on success, passing the downloaded body as UTF-8 text.
 */
public interface DataListener {

	void onData(String text);

}
