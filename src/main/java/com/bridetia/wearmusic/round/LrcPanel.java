/*
 * Keeps an LrcView in step with an AudioPlayer. setPlayer installs an LrcPositionListener, so each
 * position report calls onProgressChanged; that method binary-searches the timed lines and scrolls
 * to, or redraws, the line found. loadLyric clears all scroll state and starts a LyricLoadTask for
 * a file path. Tapping a line seeks the player through PlayClickListener, and LineSelectListener
 * records the current line's text in lastLyric.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 歌词面板
 */
public final class LrcPanel extends BaseWidget {
    /**
     * Assigned only in buildView; the other methods reach the view through createView.
     */
    private LrcView lyricView;
    /**
     * Stays null until setPlayer runs, and PlayClickListener checks for that.
     */
    AudioPlayer player;

    public LrcPanel(Context context) {
        super(context);
    }

    public final LrcView getLyricView() {
        return (LrcView) super.createView();
    }
    /** 当前歌词行，用于判断是否重复 */
    String lastLyric;

    /**
     * The old player's listener is cleared, so only the newest player drives this panel. A null
     * argument throws when the new listener is assigned.
     */
    public final void setPlayer(AudioPlayer player) {
        // 绑定进度更改事件
        if (this.player != null) {
            this.player.positionListener = null;
        }
        this.player = player;
        this.player.positionListener
            = new LrcPositionListener(this);
    }

    /**
     * 播放位置更改时执行的方法
     * @param position 当前位置（毫秒）
     */
    public final void onProgressChanged(int position) {
        LrcView lrcView = (LrcView) super.createView();
        long time = position;
        int currentLine;
        if (!lrcView.isReady()) {
            return;
        }
        // 用二分法找出当前时间所在的歌词行
        int high = lrcView.lines.size();
        int low = 0;
        int middle;
        while (true) {
            if (low > high) {
                middle = 0;
                if (lrcView.progressListener != null) {
                    lrcView.progressListener.onCurrentLine(middle);
                }
                break;
            } else {
                middle = (low + high) / 2;
                // middle行的歌词时间戳
                // 是否就是当前行，即当前时间要大于这行的开始，小于下行开始
                if (time < lrcView.lines.get(middle).timeMillis) {
                    // 位于左区
                    high = middle - 1;
                } else if (middle + 1 < lrcView.lines.size()
                    && time >= lrcView.lines.get(middle + 1).timeMillis) {
                    // 位于右区
                    low = middle + 1;
                } else {
                    if (lrcView.progressListener != null) {
                        lrcView.progressListener.onCurrentLine(middle);
                    }
                    // 已经找到
                    break;
                }
            }
        }
        currentLine = middle;
        // Acts only when the line changes, so repeated ticks inside one line cost nothing.
        if (currentLine != lrcView.currentLine) {
            // 当前行已经改变了，切换
            lrcView.currentLine = currentLine;
            if (!lrcView.scrolling) {
                // 当手动滚动时不自动切换高亮
                lrcView.scrollToLine(currentLine);
            } else {
                lrcView.invalidate(); // 但是仍然要重绘时间线
            }
        }
    }

    /**
     * 加载歌词文件
     * @param path 路径
     */
    public final void loadLyric(String path) {
        LrcView lrcView = (LrcView) super.createView();
        // Every scroll, fling and reset state is cleared before the lines are, so no animation or
        // pending reset keeps running against the old lyric list.
        lrcView.reset();
        lrcView.scroller.forceFinished(true);
        lrcView.scrolling = false;
        lrcView.loading = false;
        lrcView.flinging = false;
        // 移除 reset 任务
        lrcView.removeCallbacks(lrcView.resetRunnable);
        lrcView.lines.clear();
        lrcView.offsetY = 0;
        lrcView.currentLine = 0;
        lrcView.invalidate();
        String url = "file://" + path;
        // The same file URL is set as the view's flag and passed to the load task.
        lrcView.setFlag(url);
        new LyricLoadTask(lrcView, url).execute(new String[]{path, null});
    }

    public final void setLyrics(String path) {
        loadLyric(path);
    }

    @Override
    public final View buildView() {
        // The label is the text shown while no lyrics are loaded.
        lyricView = new LrcView(context);
        lyricView.setLabel("该歌曲没有歌词");
        lyricView.setLrcInterface(new LineSelectListener(this));
        // 跳转到指定进度
        lyricView.setOnPlayClickListener(new PlayClickListener(this));
        return lyricView;
    }

    public final void applyNormalColor() {
        ((LrcView) super.createView()).setNormalColor(Color.WHITE);
    }

    public final void applyCurrentColor() {
        ((LrcView) super.createView()).setCurrentColor(0xffeb1f1f);
    }

    public final void applyTimelineColor() {
        ((LrcView) super.createView()).setTimelineTextColor(Color.WHITE);
    }
}
