/*
 * Loads the downloaded data into the main page's holder, then looks up this device's Android ID in
 * it.
 */
package com.bridetia.wearmusic.round;

final class LicenseResultHandler implements DataListener{ 
	
	private MainActivity activity;
	
	LicenseResultHandler(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onData(String data) {
		activity.mediaHolder.load(data);
		// Any value other than "1" closes the main page and opens the permission page; "1" stores
		// the test flag instead.
		if (activity.mediaHolder.getValue(AppUtils.getAndroidId(MainActivity.instance)).compareTo("1") != 0) {
			activity.finish();
			activity.openActivity(activity.missingPermissionPage);
		}else {
			AppUtils.putPrefBoolean("是否内测", true);
		}
	}
}
