/*
 * Click callback for GuanyckActivity that launches zansewm2Page; the activity reference comes from
 * the constructor and is not reassigned.
 */
package com.bridetia.wearmusic.round;

final class OpenDonateListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Opens the activity held in zansewm2Page without a parameter.
        activity.openActivity(activity.zansewm2Page);

    }

    OpenDonateListener(GuanyckActivity activity) {this.activity = activity;}
}
