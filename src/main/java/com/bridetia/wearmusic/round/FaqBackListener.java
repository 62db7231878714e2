/*
 * Closes the FAQ screen on click without opening any other screen or changing preferences.
 */
package com.bridetia.wearmusic.round;

final class FaqBackListener implements ClickCallback {
    private ChuanswjActivity activity;

    FaqBackListener(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    };
}
