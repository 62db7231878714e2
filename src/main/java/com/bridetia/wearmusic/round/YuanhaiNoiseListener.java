package com.bridetia.wearmusic.round;

final class YuanhaiNoiseListener implements LongClickCallback {

	private BaizyxzActivity activity;

	YuanhaiNoiseListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Opens settingsActivity with the full file path, and only if the file already exists.
		// Otherwise the long press does nothing.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
			activity.openActivityWithParam(activity.settingsActivity,"/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3");
		}
	}
}
