/*
 * Click callback for GuanyckActivity that opens wanzzxmdPage; like the other GuanyckActivity
 * callbacks, it holds only the activity reference.
 */
package com.bridetia.wearmusic.round;

final class OpenThanksListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Opens the activity held in wanzzxmdPage without a parameter.
        activity.openActivity(activity.wanzzxmdPage);
    }

    OpenThanksListener(GuanyckActivity activity) {this.activity = activity;}
}
