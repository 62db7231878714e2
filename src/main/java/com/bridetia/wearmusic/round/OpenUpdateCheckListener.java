/*
 * Click callback for GuanyckActivity that opens jiancgxPage with no parameter; the constructor
 * sets the activity reference once.
 */
package com.bridetia.wearmusic.round;

final class OpenUpdateCheckListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        // Opens the activity held in jiancgxPage without a parameter.
        activity.openActivity(activity.jiancgxPage);
    }

    OpenUpdateCheckListener(GuanyckActivity activity) {this.activity = activity;}
}
