/*
 * Runs on the Timer's background thread every millisecond and posts an empty message to the
 * handler only while the MediaPlayer is playing. Position and tick listeners therefore stay quiet
 * while playback is paused or stopped.
 */
package com.bridetia.wearmusic.round;

import java.util.TimerTask;

final class PositionTimerTask extends TimerTask {
    private AudioPlayer audioPlayer;

    PositionTimerTask(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void run() {
        if (audioPlayer.player != null && audioPlayer.player.isPlaying()) {
            audioPlayer.handler.sendEmptyMessage(0); // 发送消息
        }
    }
}
