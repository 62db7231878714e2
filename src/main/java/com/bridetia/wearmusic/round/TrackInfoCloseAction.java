/*
 * Close button handler for the track info page YinysxActivity. Its only action is to finish that
 * activity.
 */
package com.bridetia.wearmusic.round;

final class TrackInfoCloseAction implements ClickCallback {
    private YinysxActivity trackInfoActivity;

    TrackInfoCloseAction(YinysxActivity activity) {
        this.trackInfoActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the track info page and does the same as TrackInfoBackAction.
        this.trackInfoActivity.finish();
    }
}
