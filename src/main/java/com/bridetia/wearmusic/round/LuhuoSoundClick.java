/*
 * Tap handler for the luhuo.hmp3 white-noise entry. When the file is already in the app's
 * whitenoise folder, it opens the player page with that name. Otherwise it stores the name under
 * the 白噪音路径 preference and opens the download page with a fixed address.
 */
package com.bridetia.wearmusic.round;

// 白噪音（炉火）：已下载则直接进入，否则记录文件名并打开下载页
final class LuhuoSoundClick implements ClickCallback {
    /**
     * Set once by the constructor; both branches navigate through this activity's page fields.
     */
    private BaizyxzActivity activity;

    LuhuoSoundClick(BaizyxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		// Only an existing local file skips the download. The player page gets the bare file name,
		// not the path.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")){
			activity.openActivityWithParam(activity.playerActivity, "luhuo.hmp3");
		}else{
			// Store the file name first, because the download page receives only the URL.
			AppUtils.putPrefString("白噪音路径", "luhuo.hmp3");
			activity.openActivityWithParam(activity.downloadActivity, "https://downloads.example/iDNI0qm9ssd");
		};
	};
}
