package com.bridetia.wearmusic.round;

// 进度监听接口
public interface ProgressListener {
	/**
	 * Single-method callback that receives the new progress as an int.
	 */
	void onProgressChanged(int progress);
}
