/*
 * Click callback for BoflbActivity that finishes it; PlaylistCloseListener does the same, so
 * either control simply closes this screen.
 */
package com.bridetia.wearmusic.round;

// 关闭播放列表界面
final class PlaylistBackListener implements ClickCallback {
    private BoflbActivity activity;

    PlaylistBackListener(BoflbActivity activity){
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
