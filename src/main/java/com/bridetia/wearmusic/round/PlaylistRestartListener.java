/*
 * Resume hook for BoflbActivity that closes the screen with a toast whenever 重启窗口 is true;
 * PlayerResumeListener is the shown code that clears that flag, just before recreating its own
 * activity.
 */
package com.bridetia.wearmusic.round;

final class PlaylistRestartListener implements ResumeListener {
    private BoflbActivity activity;

    PlaylistRestartListener(BoflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        // Another screen sets this flag when the data changes. This screen then warns and closes,
        // and does not clear the flag.
        if (AppUtils.getPrefBoolean("重启窗口",false)){
            activity.showToast("播放列表数据有修改，请重新进入列表");
            activity.finish();
        };
    }
}
