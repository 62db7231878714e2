/*
 * On each click, finishes the GuanyckActivity passed to its constructor, closing that screen.
 */
package com.bridetia.wearmusic.round;

final class CancelGuanyckListener implements ClickCallback {
    private GuanyckActivity activity;

    @Override
    public void onClick() {
        activity.finish();

    }

    CancelGuanyckListener(GuanyckActivity activity) {this.activity = activity;}
}
