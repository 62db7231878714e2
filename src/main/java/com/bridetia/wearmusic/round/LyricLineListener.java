package com.bridetia.wearmusic.round;

// 歌词行监听接口
public interface LyricLineListener {
	/**
	 * Single-method callback that receives the index of the current lyric line.
	 */
	void onCurrentLine(int line);
}
