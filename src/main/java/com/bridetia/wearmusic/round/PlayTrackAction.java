package com.bridetia.wearmusic.round;

final class PlayTrackAction implements BackgroundTask {
    private ShouyypbfActivity playerActivity;

    PlayTrackAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final Object compute() {
        // Plays the address saved in streamUrl; returns null because there is no result.
        this.playerActivity.audioPlayer.setSource(this.playerActivity.streamUrl, true);
        return null;
    }
}
