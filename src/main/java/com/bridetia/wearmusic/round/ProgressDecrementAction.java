package com.bridetia.wearmusic.round;

final class ProgressDecrementAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    ProgressDecrementAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps down by one only while above zero, so progress never goes negative. The new value
        // then becomes the media volume.
        if(this.progressActivity.volumeSlider.getProgressBar().getProgress() != 0) {
            this.progressActivity.volumeSlider.setProgress2(this.progressActivity.volumeSlider.getProgressBar().getProgress() - 1);
            AppUtils.setMediaVolume(YinlkzActivity.activeInstance, this.progressActivity.volumeSlider.getProgressBar().getProgress());
        }
    }
}
