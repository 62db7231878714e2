/*
 * Back button handler for the thanks page WanzzxmdActivity. It finishes the activity and keeps no
 * state beyond that reference.
 */
package com.bridetia.wearmusic.round;

final class ThanksBackListener implements ClickCallback {
    private WanzzxmdActivity thanksActivity;

    ThanksBackListener(WanzzxmdActivity activity) {
        this.thanksActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the thanks page and does the same as ThanksCloseListener.
        this.thanksActivity.finish();
    }
}
