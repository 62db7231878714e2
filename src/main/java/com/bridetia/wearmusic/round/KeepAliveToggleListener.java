/*
 * Click callback for ShezymActivity's keepAliveSwitch. Unlike the floating-window switch, it has
 * no compatibility-mode or toast branch, so the stored "后台保活" value always follows the switch.
 */
package com.bridetia.wearmusic.round;

final class KeepAliveToggleListener implements ClickCallback {
    private ShezymActivity settingsActivity;

    KeepAliveToggleListener(ShezymActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Copies the switch's current checked state into the stored preference.
        if(this.settingsActivity.keepAliveSwitch.isChecked()) {
            AppUtils.putPrefBoolean("后台保活", true);
            return;
        }
        AppUtils.putPrefBoolean("后台保活", false);
    }
}
