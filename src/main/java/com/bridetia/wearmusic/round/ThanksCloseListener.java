/*
 * Close button handler for the thanks page WanzzxmdActivity. Its only action is to finish that
 * activity.
 */
package com.bridetia.wearmusic.round;

final class ThanksCloseListener implements ClickCallback {
    private WanzzxmdActivity thanksActivity;

    ThanksCloseListener(WanzzxmdActivity activity) {
        this.thanksActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the thanks page and does the same as ThanksBackListener.
        this.thanksActivity.finish();
    }
}
