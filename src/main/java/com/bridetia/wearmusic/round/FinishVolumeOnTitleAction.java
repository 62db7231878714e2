/*
 * Click callback that keeps the YinlkzActivity given at construction and calls finish on it for
 * each click; no preference or other state changes.
 */
package com.bridetia.wearmusic.round;

final class FinishVolumeOnTitleAction implements ClickCallback {
    private YinlkzActivity volumeActivity;

    FinishVolumeOnTitleAction(YinlkzActivity activity) {
        this.volumeActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishVolumeAction.
        this.volumeActivity.finish();
    }
}
