/*
 * On click, saves the fourth station name under the radio-name preference. It then opens the
 * player page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class GsgljtgbStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    GsgljtgbStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName4.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn016.cnr.cn/live/gsgljtgb/index.m3u8");
    }
}
