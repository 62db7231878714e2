package com.bridetia.wearmusic.round;

// 关闭播放列表界面
final class PlayerCloseListener implements ClickCallback {
    private BoflbActivity activity;

    PlayerCloseListener(BoflbActivity activity){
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
