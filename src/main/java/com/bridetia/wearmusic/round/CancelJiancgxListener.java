/*
 * Finishes the JiancgxActivity passed to its constructor whenever the click callback runs.
 */
package com.bridetia.wearmusic.round;

final class CancelJiancgxListener implements ClickCallback {
    private JiancgxActivity activity;

    @Override
    public void onClick() {
        activity.finish();

    }

    CancelJiancgxListener(JiancgxActivity activity) {this.activity = activity;}
}
