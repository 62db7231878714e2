/*
 * When the switch is unchecked, stores false for the hourly chime preference.
 */
package com.bridetia.wearmusic.round;

final class HourlyChimeOff implements OnUncheckedListener {
    @Override
    public final void onUnchecked() {
        AppUtils.putPrefBoolean("整点报时", false);
    }
}
