/*
 * Long-press handler for the yuanhai white-noise entry in BaizyxzActivity. It gives the file
 * actions page the full path of the downloaded copy kept under the app's external data folder.
 */
package com.bridetia.wearmusic.round;

final class YuanhaiSoundLongClick implements LongClickCallback {

	private BaizyxzActivity activity;

	YuanhaiSoundLongClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Opens fileActionsActivity with the full file path, and only if the file already exists.
		// Otherwise the long press does nothing.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
			activity.openActivityWithParam(activity.fileActionsActivity,"/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3");
		}
	}
}
