/*
 * Click callback that holds one XiaogjzyActivity and calls its finish on every click, without
 * reading or writing anything else.
 */
package com.bridetia.wearmusic.round;

final class FinishToolsAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    FinishToolsAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishToolsOnTitleAction.
        this.toolsActivity.finish();
    }
}
