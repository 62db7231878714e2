/*
 * On click, saves the first station name under the radio-name preference. It then opens the player
 * page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class ZgzsStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    ZgzsStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName1.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8");
    }
}
