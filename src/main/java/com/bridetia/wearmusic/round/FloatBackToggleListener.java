/*
 * Click callback for ShezymActivity's floatBackSwitch that leaves "悬浮窗返回" stored as false whatever
 * the switch shows. Only the checked case also shows a toast and unchecks the switch.
 */
package com.bridetia.wearmusic.round;

final class FloatBackToggleListener implements ClickCallback {
    private ShezymActivity settingsActivity;

    FloatBackToggleListener(ShezymActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Turning this on is always undone: a toast shows, and both the stored value and the
        // switch go back to false.
        if(this.settingsActivity.floatBackSwitch.isChecked()) {
            this.settingsActivity.showToast("该功能即将支持");
            AppUtils.putPrefBoolean("悬浮窗返回", false);
            this.settingsActivity.floatBackSwitch.setChecked(false);
            return;
        }
        // The unchecked path writes the same false value, so both paths end with an identical
        // stored preference.
        AppUtils.putPrefBoolean("悬浮窗返回", false);
    }
}
