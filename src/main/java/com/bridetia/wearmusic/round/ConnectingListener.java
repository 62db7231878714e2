package com.bridetia.wearmusic.round;

final class ConnectingListener implements BufferingListener {
    private ShouyypbfActivity playerActivity;

    ConnectingListener(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onBuffering() {
        // While buffering, the loading view replaces the content. The notification is cancelled
        // and shown again with the connecting text.
        this.playerActivity.gifLayout.setVisible(true);
        this.playerActivity.LinearLayout1.setVisible(false);
        this.playerActivity.playbackHelper.cancel();
        this.playerActivity.playbackHelper.setBody("连接中");
        this.playerActivity.playbackHelper.show();
    }
}
