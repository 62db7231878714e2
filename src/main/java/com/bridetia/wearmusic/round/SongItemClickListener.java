package com.bridetia.wearmusic.round;

final class SongItemClickListener implements ItemLongClickCallback {
    private BoflbActivity activity;

    SongItemClickListener(BoflbActivity activity){
        this.activity = activity;
    }
    /**
     * A long press opens settings for the entry at that position, read from playlistItems rather
     * than songData.
     */
    @Override
    public void onItemLongSelected(int position){
        activity.openActivityWithParam(activity.settingsScreen, activity.playlistItems.getString(position));
    }
}
