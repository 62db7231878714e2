/*
 * Click handler on the playlist page that opens songListsScreen and does not finish BoflbActivity,
 * which stays underneath.
 */
package com.bridetia.wearmusic.round;

// 点击音乐编辑
final class ShowSongListsListener implements ClickCallback {
    private BoflbActivity activity;

    ShowSongListsListener(BoflbActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the song lists screen without passing a song.
     */
    @Override
    public void onClick() {
        activity.openActivity(activity.songListsScreen);
    };
}
