/*
 * Click callback that keeps the XiaogjzyActivity given at construction and calls finish on it for
 * each click; no preference or other state changes.
 */
package com.bridetia.wearmusic.round;

final class FinishToolsOnTitleAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    FinishToolsOnTitleAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishToolsAction.
        this.toolsActivity.finish();
    }
}
