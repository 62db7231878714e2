/*
 * When the player reports buffering, shows the loading animation layout and hides the controls. It
 * then cancels the notification and shows it again with the connecting text.
 */
package com.bridetia.wearmusic.round;

final class ConnectingListener implements BufferingListener {
    private ShouyypbfActivity playerActivity;

    ConnectingListener(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onBuffering() {
        this.playerActivity.gifLayout.setVisible(true);
        this.playerActivity.controlLayout.setVisible(false);
        this.playerActivity.notification.cancel();
        this.playerActivity.notification.setBody("连接中");
        this.playerActivity.notification.show();
    }
}
