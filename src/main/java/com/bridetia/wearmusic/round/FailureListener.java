/*
 * One-method hook that receives a failed download's message.
 */
package com.bridetia.wearmusic.round;

/**
 * DownloadEventForwarder calls this on failure, passing the failure message.
 */
public interface FailureListener {

	void onFailure(String message);

}
