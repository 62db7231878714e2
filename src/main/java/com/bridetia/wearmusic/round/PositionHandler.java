/*
 * Runs on the looper of the thread that built the AudioPlayer. For each message the timer task
 * posts, it reads the player's current position for positionListener and then fires tickListener.
 */
package com.bridetia.wearmusic.round;

import android.os.Handler;
import android.os.Message;

final class PositionHandler extends Handler {
    private AudioPlayer audioPlayer;

    PositionHandler(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (audioPlayer.positionListener != null) {
            audioPlayer.positionListener.onPositionChanged(audioPlayer.player.getCurrentPosition());
        }
        if (audioPlayer.tickListener != null) {
            audioPlayer.tickListener.onTick();
        }
    }
}
