/*
 * Relays MediaPlayer's end-of-playback callback to the AudioPlayer's completionListener. The field
 * is read when playback ends, so a listener assigned after setup still receives the event.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private AudioPlayer player;

    PlayerCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        if (player.completionListener != null) {
            player.completionListener.onCompletion();
        }
    }
}
