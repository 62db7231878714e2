/*
 * Records the chosen song position in preferences, together with a flag marking that a choice was
 * made, then closes the activity.
 */
package com.bridetia.wearmusic.round;

// 切换歌曲
final class ConfirmSelectSongListener implements ItemClickCallback {
    private BoflbActivity activity;

    ConfirmSelectSongListener(BoflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        AppUtils.putPrefBoolean("是否选歌",true);
        AppUtils.putPrefInt("歌曲序号",position);
        activity.finish();
    };
}
