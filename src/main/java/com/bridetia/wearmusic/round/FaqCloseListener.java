/*
 * Finishes ChuanswjActivity on click; no preference or parameter is written before closing.
 */
package com.bridetia.wearmusic.round;

final class FaqCloseListener implements ClickCallback {
    private ChuanswjActivity activity;

    FaqCloseListener(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    };
}
