package com.bridetia.wearmusic.round;

final class YuanhaiSoundClick implements ClickCallback {
	private BaizyxzActivity activity;

	YuanhaiSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, the player gets its bare name. If not, the name goes to preferences
		// and the download screen gets the URL.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity, "yuanhai.hmp3");
		} else {
			AppUtils.putPrefString("白噪音路径", "yuanhai.hmp3");
			activity.openActivityWithParam(activity.downloadActivity, "https://files.example/iDI24qm9slg");
		}
	}

}
