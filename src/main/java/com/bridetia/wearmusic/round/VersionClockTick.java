package com.bridetia.wearmusic.round;

final class VersionClockTick implements TickListener {
    private XiaogjzyActivity versionActivity;

    VersionClockTick(XiaogjzyActivity activity) {
        this.versionActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.versionActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
