/*
 * Receives the current line index from the LrcView and stores that line's text in the panel's
 * lastLyric whenever it differs from the text already stored.
 */
package com.bridetia.wearmusic.round;

final class LineSelectListener implements LyricLineListener {
    private LrcPanel panel;

    LineSelectListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onCurrentLine(int line) {
        if (!panel.getLyricView().getLineText(line).equals(
                panel.lastLyric)) {
            // 不是重复的歌词，记录下来
            panel.lastLyric = panel.getLyricView().getLineText(line);
        }
    }
}
