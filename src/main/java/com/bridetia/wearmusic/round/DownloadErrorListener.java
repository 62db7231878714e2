/*
 * Failure callback of the Baizyxz2Activity download page. It shows the error and deletes the file
 * named by 白噪音路径 from the whitenoise folder.
 */
package com.bridetia.wearmusic.round;

final class DownloadErrorListener implements FailureListener {

	private Baizyxz2Activity activity;

	DownloadErrorListener(Baizyxz2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		// Setting loaded lets BackPressHandler allow leaving after a failure, not only after
		// success.
		activity.loaded = true;
		activity.downloadIcon.loadImage("close_circle_512x512.png");
		AppUtils.deleteFile("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + AppUtils.getPrefStringOrEmpty("白噪音路径"));
		Baizyxz2Activity.instance.setKeepScreenOn(false);
		activity.progressBar.setVisible(false);
		// Language 1 selects the English message; any other value, including the default 0,
		// selects Chinese.
		if(AppUtils.getPrefIntOrZero("语言选择") ==1){
			activity.statusLabel.setText2("Error（" + message + "）");
		}else {
			activity.statusLabel.setText2("下载时出错（" + message + "）");
		}
	}
}
