package com.bridetia.wearmusic.round;

final class ProgressIncrementAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    ProgressIncrementAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps up by one only while below the seek bar's max, so it never overshoots. The new
        // value then becomes the media volume.
        if(this.progressActivity.volumeSlider.getProgressBar().getProgress() != this.progressActivity.volumeSlider.getProgressBar().getMax()) {
            this.progressActivity.volumeSlider.setProgress2(this.progressActivity.volumeSlider.getProgressBar().getProgress() + 1);
            AppUtils.setMediaVolume(YinlkzActivity.activeInstance, this.progressActivity.volumeSlider.getProgressBar().getProgress());
        }
    }
}
