/*
 * Each click finishes the GeqydgnActivity that was given at construction, closing that screen.
 */
package com.bridetia.wearmusic.round;

final class DismissGeqydgnListener implements ClickCallback {
    private GeqydgnActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }

    DismissGeqydgnListener(GeqydgnActivity activity) {this.activity = activity;}
}
