package com.bridetia.wearmusic.round;

final class SetModeTwoListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Passes "2" as the string parameter to zansewmPage.
        activity.openActivityWithParam(activity.zansewmPage, "2");

    }

    SetModeTwoListener(GuanyckActivity activity) {this.activity = activity;}
}
