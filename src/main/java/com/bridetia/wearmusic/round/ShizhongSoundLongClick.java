/*
 * Long-press handler for the shizhong white-noise entry in BaizyxzActivity. It gives
 * fileActionsActivity the path of the downloaded copy kept under the app's external data folder.
 */
package com.bridetia.wearmusic.round;

final class ShizhongSoundLongClick implements LongClickCallback {
    private BaizyxzActivity activity;


    ShizhongSoundLongClick(BaizyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClick() {

        // The file actions page opens only when the file exists and receives its full path; otherwise the long
        // press does nothing.
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3")) {
            activity.openActivityWithParam(activity.fileActionsActivity, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3");
        }
    }

}
