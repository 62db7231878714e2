package com.bridetia.wearmusic.round;

final class ClockUpdateSettings implements TickListener {
    private ShouypdxzActivity radioActivity;

    ClockUpdateSettings(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.radioActivity.cockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
