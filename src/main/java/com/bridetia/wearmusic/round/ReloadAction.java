/*
 * When the activity is destroyed, exits the whole app through the activity's exitApp call.
 */
package com.bridetia.wearmusic.round;

final class ReloadAction implements DestroyListener {
    private WuncqxtsActivity reloadActivity;

    ReloadAction(WuncqxtsActivity activity) {
        this.reloadActivity = activity;
    }

    @Override
    public final void onDestroy() {
        this.reloadActivity.exitApp();
    }
}
