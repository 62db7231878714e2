/*
 * Creates a fixed new song list folder under the music directory when it is absent, then closes
 * the screen so the list is rebuilt when the user re-enters it; when the folder already exists it
 * only shows a notice.
 */
package com.bridetia.wearmusic.round;

// 创建新歌单
final class CreateListListener implements  ClickCallback {
    private GedxzqActivity activity;

    CreateListListener(GedxzqActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        if (!AppUtils.fileExists("/sdcard/BrideTia/music/新建歌单/")){
            AppUtils.createFile("/sdcard/BrideTia/music/新建歌单/");
            // A language setting of 1 selects the English text; any other value selects the
            // Chinese text.
            if (AppUtils.getPrefIntOrZero("语言选择")==1){
                activity.showToast("The list was created successfully, please re-enter the list");
            }else{
                activity.showToast("创建歌单成功，请重新进入列表");
            };
            activity.finish();
        }else{
            if (AppUtils.getPrefIntOrZero("语言选择")==1){
                activity.showToast("<新建歌单> Created");
            }else{
                activity.showToast("已有一个 <新建歌单>");
            };
        };
    }
}
