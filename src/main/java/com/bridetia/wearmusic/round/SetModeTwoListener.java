package com.bridetia.wearmusic.round;

final class SetModeTwoListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Passes "2" as the string parameter to modeActivity.
        activity.openActivityWithParam(activity.modeActivity, "2");

    }

    SetModeTwoListener(GuanyckActivity activity) {this.activity = activity;}
}
