package com.bridetia.wearmusic.round;

final class ShowOptionBListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Opens the activity held in optionBActivity without a parameter.
        activity.openActivity(activity.optionBActivity);

    }

    ShowOptionBListener(GuanyckActivity activity) {this.activity = activity;}
}
