/*
 * Long-press counterpart of HaitanSoundClick on BaizyxzActivity. Where the click passes the bare
 * file name, this passes the full path that it also checks.
 */
package com.bridetia.wearmusic.round;

final class HaitanSoundLongClick implements LongClickCallback {
	private BaizyxzActivity activity;

	HaitanSoundLongClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// The file actions page opens only when the file exists and receives the full path.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3")) {
			activity.openActivityWithParam(activity.fileActionsActivity, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3");
		}
	}

}
