/*
 * Click callback for GuanyckActivity that opens zansewmPage with "2"; OpenFeedbackListener opens
 * the same page with "1".
 */
package com.bridetia.wearmusic.round;

final class OpenFollowListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Passes "2" as the string parameter to zansewmPage.
        activity.openActivityWithParam(activity.zansewmPage, "2");

    }

    OpenFollowListener(GuanyckActivity activity) {this.activity = activity;}
}
