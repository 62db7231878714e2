/*
 * Parses lyrics off the UI thread and hands the result to the view only if the request is still
 * current.
 */
package com.bridetia.wearmusic.round;

import android.os.AsyncTask;

import java.util.List;

// 异步加载歌词
final class LyricLoadTask extends AsyncTask {
    private LrcView lyricView;
    private String tag;

    LyricLoadTask(LrcView lyricView, String tag) {
        super();
        this.lyricView = lyricView;
        this.tag = tag;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        // Expects exactly the pair {lyric text, translation text}. Any other shape yields null.
        return LyricParser.mergeLyrics((String[]) objects);
    }

    @Override
    protected final void onPostExecute(Object object) {
        final List list = (List) object;
        // 显示歌词
        if (lyricView.getFlag() == tag) {
            lyricView.onLrcLoaded(list);
            lyricView.setFlag(null);
        }
    }
}
