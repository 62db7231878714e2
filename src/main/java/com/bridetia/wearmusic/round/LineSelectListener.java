package com.bridetia.wearmusic.round;

final class LineSelectListener implements ProgressListener {
    private LrcPanel panel;

    LineSelectListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onProgressChanged(int progress) {
        // The first call stores the line, because lastLyric starts null. getLineText must not
        // return null.
        if (!panel.getLyricView().getLineText(progress).equals(
                panel.lastLyric)) {
            // 不是重复的歌词，记录下来
            panel.lastLyric = panel.getLyricView().getLineText(progress);
        }
    }
}
