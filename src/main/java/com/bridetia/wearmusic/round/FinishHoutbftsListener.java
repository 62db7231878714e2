/*
 * Each click finishes the HoutbftsActivity that was given at construction, closing that screen.
 */
package com.bridetia.wearmusic.round;

final class FinishHoutbftsListener implements ClickCallback {
    private HoutbftsActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }

    FinishHoutbftsListener(HoutbftsActivity activity) {this.activity = activity;}
}
