/*
 * Callback that receives an integer named percentage.
 */
package com.bridetia.wearmusic.round;

public interface ProgressListener {

	void onProgress(int percentage);

}
