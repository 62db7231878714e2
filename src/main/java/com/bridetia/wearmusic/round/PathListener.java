package com.bridetia.wearmusic.round;

/**
 * DownloadEventForwarder calls this on failure, passing the failure message.
 */
public interface PathListener {

	void onPath(String filePath);

}
