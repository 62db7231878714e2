package com.bridetia.wearmusic.round;

/**
 * 回调方法（播放位置监听）
 */
public interface OnPositionListener {
    /**
     * 播放位置更改
     * @param position 当前位置（毫秒）
     */
    void onPositionChanged(int position);
}
