package com.bridetia.wearmusic.round;

import java.util.TimerTask;

final class PositionTimerTask extends TimerTask {
    private AudioPlayer player;

    PositionTimerTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // Runs on the Timer thread. Messages are posted only while playing, so a paused player
        // sends no updates.
        if (player.player != null && player.player.isPlaying()) {
            player.handler.sendEmptyMessage(0); // 发送消息
        }
    }
}
