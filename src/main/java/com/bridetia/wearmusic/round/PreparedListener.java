package com.bridetia.wearmusic.round;

/**
 * 准备完毕监听器
 */
public interface PreparedListener {
    /**
     * 准备完毕事件
     */
    void onPrepared();
}
