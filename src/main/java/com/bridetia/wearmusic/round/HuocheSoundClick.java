package com.bridetia.wearmusic.round;

final class HuocheSoundClick implements ClickCallback {
	private BaizyxzActivity activity;

	HuocheSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, the player gets its bare name. If not, the name goes to preferences
		// and the download screen gets the URL.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity, "huoche.hmp3");
		} else {
			AppUtils.putPrefString("白噪音路径", "huoche.hmp3");
			activity.openActivityWithParam(activity.downloadActivity, "https://files.example/iiQPVqor94f");
		}
	}

}
