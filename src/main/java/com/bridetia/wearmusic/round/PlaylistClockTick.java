package com.bridetia.wearmusic.round;

final class PlaylistClockTick implements TickListener {
    private WanzzxmdActivity playlistActivity;

    PlaylistClockTick(WanzzxmdActivity activity) {
        this.playlistActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.playlistActivity.cockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
