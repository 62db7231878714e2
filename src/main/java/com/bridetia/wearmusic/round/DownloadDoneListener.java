/*
 * Done callback of the Baizyxz2Activity download page. It marks the page loaded so back works,
 * stops keeping the screen on, opens the player and closes itself.
 */
package com.bridetia.wearmusic.round;

final class DownloadDoneListener implements DoneListener {

	private Baizyxz2Activity activity;

	DownloadDoneListener(Baizyxz2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDone() {
		// The finished file is handed to the white noise player by the name stored in 白噪音路径.
		activity.loaded = true;
		activity.setKeepScreenOn(false);
		activity.openActivityWithParam(activity.playerActivity, AppUtils.getPrefStringOrEmpty("白噪音路径"));
		activity.finish();
	}
}
