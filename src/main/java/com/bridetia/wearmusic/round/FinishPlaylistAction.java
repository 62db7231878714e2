package com.bridetia.wearmusic.round;

final class FinishPlaylistAction implements ClickCallback {
    private WanzzxmdActivity playlistActivity;

    FinishPlaylistAction(WanzzxmdActivity activity) {
        this.playlistActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the playlist page and does the same as FinishPlaylistBackAction.
        this.playlistActivity.finish();
    }
}
