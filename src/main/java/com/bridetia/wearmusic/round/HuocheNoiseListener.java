package com.bridetia.wearmusic.round;

final class HuocheNoiseListener implements LongClickCallback {

	private BaizyxzActivity activity;

	HuocheNoiseListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Opens settingsActivity with the full path only when the file exists. Otherwise the long
		// press does nothing.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3")) {
			activity.openActivityWithParam(activity.settingsActivity,"/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3");
		}
	}
}
