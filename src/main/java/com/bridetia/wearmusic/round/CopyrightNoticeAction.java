/*
 * On click, shows an alert saying online audio playback cannot be offered. A stored language
 * choice of 1 picks the English text, and any other value picks the Chinese text.
 */
package com.bridetia.wearmusic.round;

final class CopyrightNoticeAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    CopyrightNoticeAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.toolsActivity.showAlert("Unable to provide online audio playback service in current country or region due to copyright and legal restrictions");
            return;
        }
        this.toolsActivity.showAlert("由于版权和法律规定限制，抬腕听歌无法提供Cloud音频播放服务");
    }
}
