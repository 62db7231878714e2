/*
 * Long-press callback for BoflbActivity's playlist rows. It opens fileActionsScreen with the entry
 * stored at the pressed position.
 */
package com.bridetia.wearmusic.round;

final class SongItemLongClickListener implements ItemLongClickCallback {
    private BoflbActivity activity;

    SongItemLongClickListener(BoflbActivity activity){
        this.activity = activity;
    }
    /**
     * A long press opens the file actions for the entry at that position, read from playlistItems
     * rather than songData.
     */
    @Override
    public void onItemLongSelected(int position){
        // position indexes playlistItems directly, so it must be within that list's range.
        activity.openActivityWithParam(activity.fileActionsScreen, activity.playlistItems.getString(position));
    }
}
