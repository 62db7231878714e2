/*
 * On click, saves the second station name under the radio-name preference. It then opens the
 * player page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class JjzsStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    JjzsStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName2.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn002.cnr.cn/live/jjzs/index.m3u8");
    }
}
