/*
 * Long-press handler for the fengyu sound on the BaizyxzActivity white noise page. The file is
 * checked on every press, so one deleted since is not offered.
 */
package com.bridetia.wearmusic.round;

final class FengyuSoundLongClick implements LongClickCallback {

	private BaizyxzActivity activity;

	FengyuSoundLongClick(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLongClick() {
		// Opens fileActionsActivity with the full path only when the file exists. Otherwise the long
		// press does nothing.
		if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3")) {
			activity.openActivityWithParam(activity.fileActionsActivity,"/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3");
		}
	}
}
