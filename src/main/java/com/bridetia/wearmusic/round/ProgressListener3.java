package com.bridetia.wearmusic.round;

public interface ProgressListener3 {

	/**
	 * Receives the value DownloadEventForwarder gets in onProgress, passed on unchanged.
	 */
	void onProgress(int percentage);

}
