/*
 * Click callback for BoflbActivity whose only step is finish(); it matches PlaylistBackListener
 * and keeps no state beyond the activity.
 */
package com.bridetia.wearmusic.round;

// 返回上级界面
final class PlaylistCloseListener implements ClickCallback {
    private BoflbActivity activity;

    PlaylistCloseListener(BoflbActivity activity){
        this.activity = activity;
    }
    /**
     * Closes only this screen and changes no preferences.
     */
    @Override
    public void onClick(){
        activity.finish();
    }
}
