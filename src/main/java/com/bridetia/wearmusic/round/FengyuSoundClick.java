package com.bridetia.wearmusic.round;

final class FengyuSoundClick implements ClickCallback {
	private BaizyxzActivity activity;

	FengyuSoundClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// If the file exists, the player gets its bare name. If not, the name goes to preferences
		// and the download screen gets the URL.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3")) {
			activity.openActivityWithParam(activity.playerActivity, "fengyu.hmp3");
		} else {
			AppUtils.putPrefString("白噪音路径", "fengyu.hmp3");
			activity.openActivityWithParam(activity.downloadActivity, "https://files.example/iY3Z2qor8yj");
		}
	}

}
