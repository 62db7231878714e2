package com.bridetia.wearmusic.round;

final class ReleaseRadioAction implements ResumeListener {
    private ShouypdxzActivity radioActivity;

    ReleaseRadioAction(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the station list refreshes each time the page returns.
        this.radioActivity.ScrollView1.refresh();
    }
}
