/*
 * Parameter callback for the radio player page. When a stream address arrives, it labels the
 * station, posts an ongoing notification, stores the address and starts playRunner. streamUrl is
 * assigned before executeTask so that the started task sees the new address.
 */
package com.bridetia.wearmusic.round;

final class StreamUrlReceived implements ParamListener {
    private ShouyypbfActivity playerActivity;

    StreamUrlReceived(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    /**
     * Receives the stream address. The notification is built with the saved station name and a
     * connecting state before playback starts.
     */
    @Override
    public final void onParam(String url) {
        this.playerActivity.stationLabel.setText(AppUtils.getPrefStringOrEmpty("收音名称"));
        this.playerActivity.notification.createChannel("收音机", "收音机");
        this.playerActivity.notification.setContentActivity(ShouyypbfActivity.me);
        this.playerActivity.notification.disableAutoCancel();
        this.playerActivity.notification.makeOngoing();
        // The title is read back from stationLabel, so it matches the name that was just put on
        // screen.
        this.playerActivity.notification.setTitle(this.playerActivity.stationLabel.getText());
        this.playerActivity.notification.setBody("连接中");
        this.playerActivity.notification.show();
        // The address is kept in streamUrl, which PlayTrackAction later hands to setSource().
        this.playerActivity.streamUrl = url;
        this.playerActivity.playRunner.executeTask();
    }
}
