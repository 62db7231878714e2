package com.bridetia.wearmusic.round;

final class ListeningListener implements PreparedListener {
    private ShouyypbfActivity playerActivity;

    ListeningListener(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onPrepared() {
        // Once prepared, the content replaces the loading view. The notification is cancelled and
        // shown again with the listening text.
        this.playerActivity.gifLayout.setVisible(false);
        this.playerActivity.LinearLayout1.setVisible(true);
        this.playerActivity.playbackHelper.cancel();
        this.playerActivity.playbackHelper.setBody("正在收听");
        this.playerActivity.playbackHelper.show();
    }
}
