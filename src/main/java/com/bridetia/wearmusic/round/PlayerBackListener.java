package com.bridetia.wearmusic.round;

// 返回上级界面
final class PlayerBackListener implements ClickCallback {
    private BoflbActivity activity;

    PlayerBackListener(BoflbActivity activity){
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
