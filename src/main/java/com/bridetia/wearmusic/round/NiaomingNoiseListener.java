package com.bridetia.wearmusic.round;

final class NiaomingNoiseListener implements LongClickCallback {

	private BaizyxzActivity activity;

	NiaomingNoiseListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Opens settingsActivity with the full file path, and only if the file already exists.
		// Otherwise the long press does nothing.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3")) {
			activity.openActivityWithParam(activity.settingsActivity,"/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3");
		}
	}
}
