package com.bridetia.wearmusic.round;

final class FinishPlaylistBackAction implements ClickCallback {
    private WanzzxmdActivity playlistActivity;

    FinishPlaylistBackAction(WanzzxmdActivity activity) {
        this.playlistActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the playlist page and does the same as FinishPlaylistAction.
        this.playlistActivity.finish();
    }
}
