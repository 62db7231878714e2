package com.bridetia.wearmusic.round;

import android.os.Handler;
import android.os.Message;

final class PositionHandler extends Handler {
    private AudioPlayer player;

    PositionHandler(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message reports the current position and a tick, whatever its contents. Listeners
        // run on the thread that created AudioPlayer.
        if (player.positionListener != null) {
            player.positionListener.onPositionChanged(player.player.getCurrentPosition());
        }
        if (player.tickListener != null) {
            player.tickListener.onTick();
        }
    }
}
