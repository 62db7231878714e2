/*
 * Calls the AudioPlayer's bufferingListener on every MediaPlayer buffering update, but only when
 * one is set; the field is read at the moment the event fires.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private AudioPlayer player;

    PlayerBufferingListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (player.bufferingListener != null) {
            player.bufferingListener.onBuffering();
        }
    }
}
