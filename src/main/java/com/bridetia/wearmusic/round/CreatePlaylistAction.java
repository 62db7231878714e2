/*
 * On click, creates the fixed playlist folder if it is missing, shows a success toast and closes
 * the page. If the folder already exists, it only shows a toast saying so and the page stays open.
 */
package com.bridetia.wearmusic.round;

final class CreatePlaylistAction implements ClickCallback {
    private WugdtsActivity createPlaylistActivity;

    CreatePlaylistAction(WugdtsActivity activity) {
        this.createPlaylistActivity = activity;
    }

    @Override
    public final void onClick() {
        if(!AppUtils.fileExists("/sdcard/BrideTia/music/新建歌单/")) {
            AppUtils.createFile("/sdcard/BrideTia/music/新建歌单/");
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.createPlaylistActivity.showToast("The list was created successfully, please re-enter the list");
            }
            else {
                this.createPlaylistActivity.showToast("创建歌单成功，请重新进入列表");
            }
            // The page closes only on the create path, matching the toast that asks the user to
            // enter the list again.
            this.createPlaylistActivity.finish();
            return;
        }
        if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.createPlaylistActivity.showToast("<新建歌单> Created");
            return;
        }
        this.createPlaylistActivity.showToast("已有一个 <新建歌单>");
    }
}
