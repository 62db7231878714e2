/*
 * Runs when prepareAsync finishes. If the autoPlay flag stored by setSource is on, it starts
 * playback, and then it notifies preparedListener in either case.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private AudioPlayer player;

    PlayerPreparedListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        if (player.autoPlay) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.start();
        }

        if (player.preparedListener != null) {
            player.preparedListener.onPrepared();
        }
    }
}
