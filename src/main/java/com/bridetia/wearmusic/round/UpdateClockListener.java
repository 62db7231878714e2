package com.bridetia.wearmusic.round;

final class UpdateClockListener implements TickListener {
    private GuanyckActivity activity;

    @Override
    public void onTick() {
        // Each tick shows 24-hour hours and minutes, such as "21:07".
        activity.timeText.setText2(com.bridetia.wearmusic.round.AppUtils.formatCurrentTime("HH:mm"));
    }

    UpdateClockListener(GuanyckActivity activity) {this.activity = activity;}
}
