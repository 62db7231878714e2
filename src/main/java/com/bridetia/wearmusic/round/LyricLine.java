/*
 * Holds one timed lyric line with its optional translation and text layout. Lines sort by start
 * time.
 */
package com.bridetia.wearmusic.round;

import android.text.StaticLayout;

// 歌词行
public final class LyricLine implements Comparable {
    String translation;
    StaticLayout layout;
    float cachedHeight = Float.MIN_VALUE;
    long timeMillis;
    String text;

    LyricLine(long timeMillis, String text) {
        this.timeMillis = timeMillis;
        this.text = text;
    }

    public final int getHeight() {
        // Returns 0 until a layout has been assigned.
        return (layout == null) ? 0 : layout.getHeight();
    }

    @Override
    public final int compareTo(Object object) {
        LyricLine line = (LyricLine) object;
        // Sorts in ascending order of timeMillis. A null argument sorts after this line.
        return (line == null) ? -1 : (int) (this.timeMillis - line.timeMillis);
    }
}
