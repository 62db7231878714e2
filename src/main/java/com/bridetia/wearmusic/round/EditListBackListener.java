/*
 * Closes the song list editing screen on click; no preference or list state is changed.
 */
package com.bridetia.wearmusic.round;

final class EditListBackListener implements ClickCallback {
    private GedxzqActivity activity;

    EditListBackListener(GedxzqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
