package com.bridetia.wearmusic.round;

final class HaitanSoundToggle implements LongClickCallback {
	private BaizyxzActivity activity;

	HaitanSoundToggle(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Settings opens only when the file exists and receives the full path.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3")) {
			activity.openActivityWithParam(activity.settingsActivity, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3");
		}
	}

}
