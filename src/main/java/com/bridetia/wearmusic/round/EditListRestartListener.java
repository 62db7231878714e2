/*
 * Resume hook of the GedxzqActivity song-list page. It is checked every time the page comes to the
 * foreground, including the first resume after creation.
 */
package com.bridetia.wearmusic.round;

final class EditListRestartListener implements ResumeListener {
    private GedxzqActivity activity;

    EditListRestartListener(GedxzqActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResume() {
        // Another screen sets this flag when lists change. This screen then warns and closes, and
        // does not clear the flag.
        if (AppUtils.getPrefBoolean("重启窗口",false)){
            activity.showToast("歌单数据变更，请重新进入歌单");
            activity.finish();
        };

    }
}
