/*
 * Click callback that holds one YinlkzActivity and calls its finish on every click, without
 * reading or writing anything else.
 */
package com.bridetia.wearmusic.round;

final class FinishVolumeAction implements ClickCallback {
    private YinlkzActivity volumeActivity;

    FinishVolumeAction(YinlkzActivity activity) {
        this.volumeActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishVolumeOnTitleAction.
        this.volumeActivity.finish();
    }
}
