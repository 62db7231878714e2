/*
 * On click, saves the third station name under the radio-name preference. It then opens the player
 * page with that station's fixed HLS stream address.
 */
package com.bridetia.wearmusic.round;

final class YyzsStreamPlay implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    YyzsStreamPlay(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        AppUtils.putPrefString("收音名称", this.radioActivity.stationName3.getText());
        this.radioActivity.openActivityWithParam(this.radioActivity.playerPage, "http://ngcdn003.cnr.cn/live/yyzs/index.m3u8");
    }
}
