/*
 * Checked callback for ZhengdbsActivity's shakeSwitch. It stores "整点震动" as true only while "顶部时间"
 * allows it; otherwise it reverts the switch and shows a warning in the language set by "语言选择",
 * where 1 means English.
 */
package com.bridetia.wearmusic.round;

final class HourlyVibrateOn implements CheckedCallback {
    private ZhengdbsActivity timeSettingsActivity;

    HourlyVibrateOn(ZhengdbsActivity activity) {
        this.timeSettingsActivity = activity;
    }

    @Override
    public final void onChecked() {
        // Vibration may turn on only while the top-time setting is on, which counts as on when
        // unset. Otherwise the switch is unchecked and a toast shows.
        if(AppUtils.getPrefBoolean("顶部时间", true)) {
            AppUtils.putPrefBoolean("整点震动", true);
            return;
        }
        // The switch is reverted before the toast, and "整点震动" keeps its earlier stored value.
        this.timeSettingsActivity.shakeSwitch.setChecked4(false);
        if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.timeSettingsActivity.showToast("Please turn on the time display first");
            return;
        }
        this.timeSettingsActivity.showToast("请先开启顶部时间");
    }
}
