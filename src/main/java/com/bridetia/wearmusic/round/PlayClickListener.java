/*
 * Seeks the panel's player to a chosen lyric time, narrowing the long milliseconds to int. When no
 * player is set it does nothing but still returns true.
 */
package com.bridetia.wearmusic.round;

final class PlayClickListener implements OnPlayClickListener {
    private LrcPanel panel;

    PlayClickListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onPlayClick(long time) {
        if (panel.player != null) {
            panel.player.seekTo((int)time);
        }
        return true;
    }
}
