/*
 * Resume hook for ShouypdxzActivity that reloads its stationScroll list. It acts on the activity
 * passed to the constructor and does nothing until onResume is called.
 */
package com.bridetia.wearmusic.round;

final class RefreshStationsOnResume implements ResumeListener {
    private ShouypdxzActivity radioActivity;

    RefreshStationsOnResume(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the station list refreshes each time the page returns.
        this.radioActivity.stationScroll.refresh();
    }
}
