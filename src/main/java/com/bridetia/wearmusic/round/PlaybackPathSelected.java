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
        this.playerActivity.TextView1.setText(AppUtils.getPrefStringOrEmpty("收音名称"));
        this.playerActivity.playbackHelper.createChannel("收音机", "收音机");
        this.playerActivity.playbackHelper.setContentActivity(ShouyypbfActivity.me);
        this.playerActivity.playbackHelper.disableAutoCancel();
        this.playerActivity.playbackHelper.makeOngoing();
        this.playerActivity.playbackHelper.setTitle(this.playerActivity.TextView1.getText());
        this.playerActivity.playbackHelper.setBody("连接中");
        this.playerActivity.playbackHelper.show();
        // The address is kept in streamUrl, which PlayTrackAction later hands to setSource().
        this.playerActivity.streamUrl = s;
        this.playerActivity.musicNotificationCreator.executeTask();
    }
}
