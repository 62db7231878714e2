/*
 * Brings up this app's own launcher entry: it builds a MAIN/LAUNCHER intent, asks the package
 * manager which activities answer it, and starts the matching one by explicit component.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

// 启动器点击事件
class LaunchLauncherListener implements ClickCallback {
	@Override
	public void onClick() {
		// Uses the static instance because the listener holds no activity of its own, so it needs
		// that instance to be set.
		Activity activity = ZhengzbfActivity.instance;
		final PackageManager packageManager = activity.getPackageManager();
		// 查找入口Activity
		Intent launchIntent = new Intent(Intent.ACTION_MAIN);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// NEW_TASK together with RESET_TASK_IF_NEEDED lets the launch start a task or bring an
		// existing one to the front.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// Lists every launcher entry on the device and keeps the first one from package
		// com.bridetia.wearmusic.
		List<ResolveInfo> packages = packageManager.queryIntentActivities(launchIntent, PackageManager.GET_ACTIVITIES);
		String className = null;
		for (int i = 0; i < packages.size(); i++) {
			ResolveInfo resolveInfo = packages.get(i);
			if (resolveInfo.activityInfo.packageName.equals("com.bridetia.wearmusic")) {
				className = resolveInfo.activityInfo.name;
				break;
			}
		}
		// If no entry from that package is found, the click does nothing.
		if (className != null && !className.isEmpty()) {
			launchIntent.setComponent(new ComponentName("com.bridetia.wearmusic", className));
			activity.startActivity(launchIntent);
		}
	}
}
