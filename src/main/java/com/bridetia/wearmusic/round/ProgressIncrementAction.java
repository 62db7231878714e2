package com.bridetia.wearmusic.round;

final class ProgressIncrementAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    ProgressIncrementAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps up by one only while below the seek bar's max, so it never overshoots. The new
        // value is then stored.
        if(this.progressActivity.volumeSlider.getSeekBar().getProgress() != this.progressActivity.volumeSlider.getSeekBar().getMax()) {
            this.progressActivity.volumeSlider.setProgress(this.progressActivity.volumeSlider.getSeekBar().getProgress() + 1);
            AppUtils.putPrefInt(YinlkzActivity.activeInstance, this.progressActivity.volumeSlider.getSeekBar().getProgress());
        }
    }
}
