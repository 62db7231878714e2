/*
 * Back button handler for the track info page YinysxActivity. It finishes the activity and keeps
 * no other state.
 */
package com.bridetia.wearmusic.round;

final class TrackInfoBackAction implements ClickCallback {
    private YinysxActivity trackInfoActivity;

    TrackInfoBackAction(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the track info page and does the same as TrackInfoCloseAction.
        this.trackInfoActivity.finish();
    }
}
