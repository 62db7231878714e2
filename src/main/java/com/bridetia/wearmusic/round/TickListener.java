package com.bridetia.wearmusic.round;

/**
 * 心跳
 */
public interface TickListener {
    /**
     * 心跳事件（播放时定时发生）
     */
    void onTick();
}
