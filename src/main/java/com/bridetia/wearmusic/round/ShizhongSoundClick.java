/*
 * Click handler for the shizhong white-noise entry in BaizyxzActivity. It picks the player page or
 * the download page depending on whether the downloaded file exists.
 */
package com.bridetia.wearmusic.round;

// 白噪音 shizhong：已下载则直接进入，否则记录文件名并打开下载页
final class ShizhongSoundClick implements ClickCallback {
    private BaizyxzActivity activity;

    ShizhongSoundClick(BaizyxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		// Only an existing local file skips the download. The player page gets the bare file name,
		// not the full path.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3")){
			activity.openActivityWithParam(activity.playerActivity, "shizhong.hmp3");
		}else{
			// Store the file name first, because the download page is opened with only the URL.
			AppUtils.putPrefString("白噪音路径", "shizhong.hmp3");
			// The stored name must stay in step with the file name checked above, because the next
			// click looks for shizhong.hmp3 at that path.
			activity.openActivityWithParam(activity.downloadActivity, "https://downloads.example/iDOFVqm9svg");
		};
	};
}
