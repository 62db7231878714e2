/*
 * Selecting a list makes its path the custom music path and sets scan mode 3, which MusicScanTask
 * reads as that custom path. It also resets the last played track to 0 and requests a window
 * restart.
 */
package com.bridetia.wearmusic.round;

final class EditListSongSelectListener implements ItemClickCallback {
    private GedxzqActivity activity;

    EditListSongSelectListener(GedxzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        AppUtils.putPrefInt("音乐扫描路径", 3);
        AppUtils.putPrefString("音乐自定路径", activity.listPaths.getString(position));
        AppUtils.putPrefInt("上次播放曲目", 0);
        AppUtils.putPrefBoolean("重启窗口", true);
        activity.finish();
    };
}
