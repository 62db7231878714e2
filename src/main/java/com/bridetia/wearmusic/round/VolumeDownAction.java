/*
 * Volume-down button of the volume page. It lowers the slider by one step, then reads the value
 * back from the progress bar, so the applied volume always equals what the slider shows.
 */
package com.bridetia.wearmusic.round;

final class VolumeDownAction implements ClickCallback {
    private YinlkzActivity volumeActivity;

    VolumeDownAction(YinlkzActivity activity) {
        this.volumeActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps down by one only while above zero, so progress never goes negative. The new value
        // then becomes the media volume.
        if(this.volumeActivity.volumeSlider.getProgressBar().getProgress() != 0) {
            // e.g. progress 5 becomes 4, and volume 4 is applied.
            this.volumeActivity.volumeSlider.setProgress2(this.volumeActivity.volumeSlider.getProgressBar().getProgress() - 1);
            AppUtils.setMediaVolume(YinlkzActivity.activeInstance, this.volumeActivity.volumeSlider.getProgressBar().getProgress());
        }
    }
}
