/*
 * Click callback that XiaogjzyActivity holds as toolsActivity; it opens zhengdbsPage, just as the
 * radio and sleep-timer actions open their own pages.
 */
package com.bridetia.wearmusic.round;

final class OpenHourlyReminderAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    OpenHourlyReminderAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in zhengdbsPage without changing any state.
        this.toolsActivity.openActivity(this.toolsActivity.zhengdbsPage);
    }
}
