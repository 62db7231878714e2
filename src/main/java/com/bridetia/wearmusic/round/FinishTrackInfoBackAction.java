package com.bridetia.wearmusic.round;

final class FinishTrackInfoBackAction implements ClickCallback {
    private YinysxActivity trackInfoActivity;

    FinishTrackInfoBackAction(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the track info page and does the same as FinishTrackInfoAction.
        this.trackInfoActivity.finish();
    }
}
