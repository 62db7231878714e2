package com.bridetia.wearmusic.round;

final class SetModeOneListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Passes "1" as the string parameter to zansewmPage.
        activity.openActivityWithParam(activity.zansewmPage, "1");

    }

    SetModeOneListener(GuanyckActivity activity) {this.activity = activity;}
}
