package com.bridetia.wearmusic.round;

/**
 * Repeats the stored-value check when the licence download fails (DownloadController's stopListener).
 */
final class LicenseCheckListener implements StopListener{
	
	private MainActivity activity;
	
	LicenseCheckListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onStop() {
		// Any value other than "1" closes this page and opens the missing-permission page.
		if (activity.mediaHolder.getValue(AppUtils.getAndroidId(MainActivity.instance)).compareTo("1") != 0) {
			activity.finish();
			activity.openActivity(activity.missingPermissionPage);
		}
	}
}
