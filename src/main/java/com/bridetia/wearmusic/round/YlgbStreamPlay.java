/*
 * On click, saves the sixth station name under the radio-name preference. It then opens the player
 * page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class YlgbStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    YlgbStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName6.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn014.cnr.cn/live/ylgb/index.m3u8");
    }
}
