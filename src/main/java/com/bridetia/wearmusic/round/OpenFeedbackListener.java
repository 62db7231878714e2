/*
 * Click callback for GuanyckActivity that opens zansewmPage with "1"; OpenFollowListener opens the
 * same page with "2" instead.
 */
package com.bridetia.wearmusic.round;

final class OpenFeedbackListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Passes "1" as the string parameter to zansewmPage.
        activity.openActivityWithParam(activity.zansewmPage, "1");

    }

    OpenFeedbackListener(GuanyckActivity activity) {this.activity = activity;}
}
