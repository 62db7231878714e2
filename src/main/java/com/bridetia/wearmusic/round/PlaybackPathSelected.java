package com.bridetia.wearmusic.round;

final class PlaybackPathSelected implements ParamListener {
    private ShouyypbfActivity playerActivity;

    PlaybackPathSelected(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    /**
     * Receives the stream address. The notification is built with the saved station name and a
     * connecting state before playback starts.
     */
    @Override
    public final void onParam(String s) {
        this.playerActivity.stationName.setText(AppUtils.getPrefStringOrEmpty("收音名称"));
        this.playerActivity.playbackHelper.setChannel("收音机", "收音机");
        this.playerActivity.playbackHelper.setContext(ShouyypbfActivity.instance);
        this.playerActivity.playbackHelper.create();
        this.playerActivity.playbackHelper.configure();
        this.playerActivity.playbackHelper.setTitle(this.playerActivity.stationName.getText());
        this.playerActivity.playbackHelper.setContent("连接中");
        this.playerActivity.playbackHelper.show();
        // The address is kept in statusText, which PlayTrackAction later hands to play().
        this.playerActivity.statusText = s;
        this.playerActivity.mediaHelper.start();
    }
}
