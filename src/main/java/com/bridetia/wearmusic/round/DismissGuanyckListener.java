/*
 * Each click finishes the GuanyckActivity that was given at construction, closing that screen.
 */
package com.bridetia.wearmusic.round;

final class DismissGuanyckListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }

    DismissGuanyckListener(GuanyckActivity activity) {this.activity = activity;}
}
