package com.bridetia.wearmusic.round;

final class ProgressDecrementAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    ProgressDecrementAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Steps down by one only while above zero, so progress never goes negative. The new value
        // is then stored.
        if(this.progressActivity.volumeSlider.getSeekBar().getProgress() != 0) {
            this.progressActivity.volumeSlider.setProgress(this.progressActivity.volumeSlider.getSeekBar().getProgress() - 1);
            AppUtils.putPrefInt(YinlkzActivity.activeInstance, this.progressActivity.volumeSlider.getSeekBar().getProgress());
        }
    }
}
