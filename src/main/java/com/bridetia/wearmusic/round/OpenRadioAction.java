/*
 * Click callback held by XiaogjzyActivity that opens shouypdxzPage with no parameter, as the
 * hourly-reminder and sleep-timer actions do for their pages.
 */
package com.bridetia.wearmusic.round;

final class OpenRadioAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    OpenRadioAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in shouypdxzPage without changing any state.
        this.toolsActivity.openActivity(this.toolsActivity.shouypdxzPage);
    }
}
