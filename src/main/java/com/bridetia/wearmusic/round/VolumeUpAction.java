/*
 * Volume-up button of the volume page. It raises the slider by one step, then applies the progress
 * bar's value as the media volume, so the sound level always matches the slider.
 */
package com.bridetia.wearmusic.round;

final class VolumeUpAction implements ClickCallback {
    private YinlkzActivity volumeActivity;

    VolumeUpAction(YinlkzActivity activity) {
        this.volumeActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps up by one only while below the seek bar's max, so it never overshoots. The new
        // value then becomes the media volume.
        if(this.volumeActivity.volumeSlider.getProgressBar().getProgress() != this.volumeActivity.volumeSlider.getProgressBar().getMax()) {
            // e.g. with a max of 15, progress 14 becomes 15 and volume 15 is applied; at 15 a
            // press does nothing.
            this.volumeActivity.volumeSlider.setProgress2(this.volumeActivity.volumeSlider.getProgressBar().getProgress() + 1);
            AppUtils.setMediaVolume(YinlkzActivity.activeInstance, this.volumeActivity.volumeSlider.getProgressBar().getProgress());
        }
    }
}
