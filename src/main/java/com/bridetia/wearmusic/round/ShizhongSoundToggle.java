package com.bridetia.wearmusic.round;

final class ShizhongSoundToggle implements LongClickCallback {
    private BaizyxzActivity activity;


    ShizhongSoundToggle(BaizyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClick() {

        // Settings opens only when the file exists and receives its full path; otherwise the long
        // press does nothing.
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3")) {
            activity.openActivityWithParam(activity.settingsActivity, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3");
        }
    }

}
