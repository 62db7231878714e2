package com.bridetia.wearmusic.round;

/**
 * 完成监听器
 */
public interface CompletionListener {
    /**
     * 完成事件
     */
    void onCompletion();
}
