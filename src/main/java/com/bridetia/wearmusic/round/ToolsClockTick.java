/*
 * Tick listener for the tools page clock on XiaogjzyActivity. The caller's tick rate decides how
 * often the time is refreshed.
 */
package com.bridetia.wearmusic.round;

final class ToolsClockTick implements TickListener {
    private XiaogjzyActivity toolsActivity;

    ToolsClockTick(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onTick() {
        // Each tick rewrites the clock label as hours and minutes.
        this.toolsActivity.clockText.setText(AppUtils.formatCurrentTime("HH:mm"));
    }
}
