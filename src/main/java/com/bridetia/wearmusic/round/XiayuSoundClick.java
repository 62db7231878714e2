/*
 * Click handler for the xiayu white-noise entry in BaizyxzActivity. It plays the downloaded file
 * or, when the file is absent, starts its download.
 */
package com.bridetia.wearmusic.round;

final class XiayuSoundClick implements ClickCallback {

	private BaizyxzActivity activity;

	XiayuSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, playerActivity gets only the bare file name. Otherwise that name is
		// stored under 白噪音路径 before downloadActivity opens.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiayu.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity,"xiayu.hmp3");
		} else {
			AppUtils.putPrefString("白噪音路径", "xiayu.hmp3");
			// The stored name and the checked path both use xiayu.hmp3, so they must stay in step
			// for the next click to find the file.
			activity.openActivityWithParam(activity.downloadActivity,"https://acme.example/isSU5qm9sje");
        }
	}
}
