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
        this.playerActivity.loadingView.setVisible(false);
        this.playerActivity.contentLayout.setVisible(true);
        this.playerActivity.playbackHelper.cancel();
        this.playerActivity.playbackHelper.setContent("正在收听");
        this.playerActivity.playbackHelper.show();
    }
}
