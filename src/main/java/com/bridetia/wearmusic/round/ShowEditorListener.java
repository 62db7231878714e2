package com.bridetia.wearmusic.round;

// 点击音乐编辑
final class ShowEditorListener implements ClickCallback {
    private BoflbActivity activity;

    ShowEditorListener(BoflbActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the song edit screen without passing a song.
     */
    @Override
    public void onClick() {
        activity.openActivity(activity.songEditScreen);
    };
}
