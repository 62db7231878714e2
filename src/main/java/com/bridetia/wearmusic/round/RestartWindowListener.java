/*
 * On resume, refreshes the activity's scene states and then clears the 重启窗口 preference.
 */
package com.bridetia.wearmusic.round;

final class RestartWindowListener implements ResumeListener {

	private BaizyxzActivity activity;

	RestartWindowListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResume() {
		activity.refreshSceneStates();
		AppUtils.putPrefBoolean("重启窗口", false);
	}
}
