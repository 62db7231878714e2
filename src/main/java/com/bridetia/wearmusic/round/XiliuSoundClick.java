/*
 * Click handler for the xiliu white-noise entry in BaizyxzActivity. It plays the downloaded file
 * or, when the file is absent, starts its download.
 */
package com.bridetia.wearmusic.round;

final class XiliuSoundClick implements ClickCallback {

	private BaizyxzActivity activity;

	XiliuSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, playerActivity gets only the bare file name. Otherwise that name is
		// stored under 白噪音路径 before downloadActivity opens.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiliu.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity,"xiliu.hmp3");
		} else {
			AppUtils.putPrefString("白噪音路径", "xiliu.hmp3");
			// The stored name and the checked path both use xiliu.hmp3, so they must stay in step
			// for the next click to find the file.
			activity.openActivityWithParam(activity.downloadActivity,"https://acme.example/iXNqLqm9sni");
        }
	}
}
