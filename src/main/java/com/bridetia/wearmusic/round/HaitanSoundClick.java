/*
 * Click handler for the haitan.hmp3 white-noise entry of BaizyxzActivity: it opens the player for
 * the downloaded file or starts the file's download.
 */
package com.bridetia.wearmusic.round;

final class HaitanSoundClick implements ClickCallback {

	private BaizyxzActivity activity;

	HaitanSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, playerActivity gets only the bare file name. Otherwise that name is
		// stored under 白噪音路径 before downloadActivity opens.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity,"haitan.hmp3");
		} else {
			// The preference is written before the download page is opened, so the name is stored
			// before that page starts.
			AppUtils.putPrefString("白噪音路径", "haitan.hmp3");
			activity.openActivityWithParam(activity.downloadActivity,"https://acme.example/irro7qm9sqb");
        }
	}
}
