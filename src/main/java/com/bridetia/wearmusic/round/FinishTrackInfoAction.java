package com.bridetia.wearmusic.round;

final class FinishTrackInfoAction implements ClickCallback {
    private YinysxActivity trackInfoActivity;

    FinishTrackInfoAction(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the track info page and does the same as the back action.
        this.trackInfoActivity.finish();
    }
}
