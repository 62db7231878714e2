/*
 * Callback that PlayerBufferingListener calls on each MediaPlayer buffering update.
 */
package com.bridetia.wearmusic.round;

public interface BufferingListener {
    /**
     * 缓冲事件
     */
    void onBuffering();

}
