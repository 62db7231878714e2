/*
 * Closes the GeqydgnActivity it was built with each time its click callback fires.
 */
package com.bridetia.wearmusic.round;

final class CancelGeqydgnListener implements ClickCallback {
    private GeqydgnActivity activity;

    @Override
    public void onClick() {
       activity.finish();

    }

    CancelGeqydgnListener(GeqydgnActivity activity) {this.activity = activity;}
}
