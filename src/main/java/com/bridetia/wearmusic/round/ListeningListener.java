/*
 * When the player is prepared, hides the loading animation, shows the controls and reposts the
 * notification with the listening text. This reverses ConnectingListener's layout changes.
 */
package com.bridetia.wearmusic.round;

final class ListeningListener implements PreparedListener {
    private ShouyypbfActivity playerActivity;

    ListeningListener(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onPrepared() {
        this.playerActivity.gifLayout.setVisible(false);
        this.playerActivity.controlLayout.setVisible(true);
        this.playerActivity.notification.cancel();
        this.playerActivity.notification.setBody("正在收听");
        this.playerActivity.notification.show();
    }
}
