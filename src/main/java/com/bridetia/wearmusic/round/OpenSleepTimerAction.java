/*
 * Click callback for XiaogjzyActivity that launches dingsbfPage; the activity reference is taken
 * once in the constructor and reused on every click.
 */
package com.bridetia.wearmusic.round;

final class OpenSleepTimerAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    OpenSleepTimerAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in dingsbfPage without changing any state.
        this.toolsActivity.openActivity(this.toolsActivity.dingsbfPage);
    }
}
