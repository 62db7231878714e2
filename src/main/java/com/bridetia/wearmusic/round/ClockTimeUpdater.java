/*
 * On each tick, writes the current time as hours and minutes into the activity's timeView.
 */
package com.bridetia.wearmusic.round;

// 更新时钟显示
final class ClockTimeUpdater implements TickListener {
    private BoflbActivity activity;

    ClockTimeUpdater(BoflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        activity.timeView.setText2(AppUtils.formatCurrentTime("HH:mm"));
    };
}
