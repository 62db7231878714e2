/*
 * Callback for choosing a lyric line; time is that line's start in milliseconds.
 */
package com.bridetia.wearmusic.round;

public interface OnPlayClickListener {
    boolean onPlayClick(long time);
}
