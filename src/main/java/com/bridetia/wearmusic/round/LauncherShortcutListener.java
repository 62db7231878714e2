/*
 * Keeps the launcher-link switch and its preference in step, allowing it on only when the named
 * launcher package is installed.
 */
package com.bridetia.wearmusic.round;

final class LauncherShortcutListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	LauncherShortcutListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.linkLauncherSwitch.isChecked()) {
			if (AppUtils.isPackageInstalled(ShezymActivity.instance, "com.bridetia.launcher")) {
				AppUtils.putPrefBoolean("多功能键", true);
				// With the package installed, English users also get a note that the launcher
				// supports only simplified Chinese.
				if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
					activity.showToast("BrideTiaLaumcher only supports simplified Chinese");
				}
			}else {
				// With the package missing, the preference is cleared and the switch is unchecked
				// again.
				if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
					activity.showToast("Application not installed");
				}else {
					activity.showToast("APP未安装");
				}
				AppUtils.putPrefBoolean("多功能键", false);
				activity.linkLauncherSwitch.setChecked(false);
			}
		}else {
			// Turning it off also deletes the launcher's data file before clearing the preference.
			AppUtils.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");
			AppUtils.putPrefBoolean("多功能键", false);
		}
	}
}
