/*
 * Runs on each click of ShezymActivity's floatBallSwitch. It tests the stored "兼容模式" flag first
 * and only then copies the switch state into "展示悬浮窗". The toast language follows "語言選擇": the value
 * 1 shows the English message and any other value shows the Chinese one.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler for the floating-window switch; stores the switch state unless compatibility mode
 * is on.
 */
final class FloatBallToggleListener implements ClickCallback {
    private ShezymActivity settingsActivity;

    FloatBallToggleListener(ShezymActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public final void onClick() {
        // In compatibility mode the switch is forced back off and nothing is stored.
        if(AppUtils.getPrefBoolean("兼容模式", false)) {
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.settingsActivity.showToast("This feature can not be used in compatibility mode");
            }
            else {
                this.settingsActivity.showToast("兼容模式下无法使用此功能");
            }
            // The switch is reset after the toast, and "展示悬浮窗" keeps whatever value it had before.
            this.settingsActivity.floatBallSwitch.setChecked(false);
            return;
        }
        if(this.settingsActivity.floatBallSwitch.isChecked()) {
            AppUtils.putPrefBoolean("展示悬浮窗", true);
            return;
        }
        AppUtils.putPrefBoolean("展示悬浮窗", false);
    }
}
