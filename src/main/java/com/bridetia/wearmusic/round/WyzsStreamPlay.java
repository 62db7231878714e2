/*
 * On click, saves the fifth station name under the radio-name preference. It then opens the player
 * page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class WyzsStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    WyzsStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName5.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn010.cnr.cn/live/wyzs/index.m3u8");
    }
}
