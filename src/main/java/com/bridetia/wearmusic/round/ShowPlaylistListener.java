package com.bridetia.wearmusic.round;

final class ShowPlaylistListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Opens the activity held in jiancgxPage without a parameter.
        activity.openActivity(activity.jiancgxPage);
    }

    ShowPlaylistListener(GuanyckActivity activity) {this.activity = activity;}
}
