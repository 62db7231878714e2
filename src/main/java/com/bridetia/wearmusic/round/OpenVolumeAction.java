/*
 * Click callback for ShouyypbfActivity, held as playerActivity, that opens the page stored in its
 * yinlkzActivity field with no parameter.
 */
package com.bridetia.wearmusic.round;

final class OpenVolumeAction implements ClickCallback {
    private ShouyypbfActivity playerActivity;

    OpenVolumeAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in yinlkzActivity without changing player state.
        this.playerActivity.openActivity(this.playerActivity.yinlkzActivity);
    }
}
