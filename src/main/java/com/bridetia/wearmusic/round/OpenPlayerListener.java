/*
 * Decides what a tap on the main page's player entry does, reading the scan mode and compatibility
 * mode from preferences on every click. With scan mode 0 on newer Android, it only shows an alert
 * in the chosen language. Otherwise, compatibility mode opens compatPlayerPage directly. Without
 * compatibility mode, the 崩溃了 flag is set, and the overlay permission chooses between
 * nowPlayingPage and a toast plus a permission request.
 */
package com.bridetia.wearmusic.round;

import android.os.Build;
import android.provider.Settings;

/**
 * Picks the player page from the scan mode, compatibility mode and overlay permission.
 */
final class OpenPlayerListener implements ClickCallback{
	
	private MainActivity activity;
	
	OpenPlayerListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// Any value other than 0 takes the outer else branch; an unset preference reads as 0,
		// which means full scan.
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 0) { // 全盘扫描
			// Q is API 29, so this branch covers Android 11 and later and only shows an alert.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {  
				if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
					activity.showAlert("Android 11 above system does not support full scan, please switch to the settings in the database location");
				}else {
					activity.showAlert("Android11以上系统不支持全盘扫描，请到设置中切换资料库位置");
				}
			}else {
				if (!AppUtils.getPrefBoolean("兼容模式", false)) {
					// This flag is written before the overlay check, so it is set even when
					// overlay settings open instead.
					AppUtils.putPrefBoolean("崩溃了", true);
					// The permission is checked again on each click; after requesting it, this
					// click opens nothing, so a later tap is what reaches nowPlayingPage.
					if (!Settings.canDrawOverlays(activity.permissionManager.context)) {
						activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
						activity.permissionManager.requestOverlayPermission();
					}else {
						activity.openActivity(activity.nowPlayingPage);
					}
				}else {
					// Compatibility mode opens its own player page and skips the overlay check.
					activity.openActivity(activity.compatPlayerPage);
				}
			}
		}else {
			// Other scan modes skip the version check but choose the player in the same way.
			if (!AppUtils.getPrefBoolean("兼容模式", false)) {
				AppUtils.putPrefBoolean("崩溃了", true);
				if (!Settings.canDrawOverlays(activity.permissionManager.context)) {
					activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
					activity.permissionManager.requestOverlayPermission();
				}else {
					activity.openActivity(activity.nowPlayingPage);
				}
			}else {
				activity.openActivity(activity.compatPlayerPage);
			}
		}
	}
}
