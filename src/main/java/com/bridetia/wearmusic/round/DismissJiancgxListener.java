/*
 * Each click finishes the JiancgxActivity that was given at construction, closing that screen.
 */
package com.bridetia.wearmusic.round;

final class DismissJiancgxListener implements ClickCallback {
    private JiancgxActivity activity;

    @Override
    public void onClick() {
        activity.finish();

    }

    DismissJiancgxListener(JiancgxActivity activity) {this.activity = activity;}
}
