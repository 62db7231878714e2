/*
 * When the settings page is destroyed with the custom-scan radio checked, validates the typed
 * folder and saves the scan mode: 3 plus the path if it is a folder, otherwise 0 with a warning
 * toast.
 */
package com.bridetia.wearmusic.round;

final class CustomScanPathListener implements DestroyListener{
	
	private ShezymActivity activity;
	
	CustomScanPathListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onDestroy() {
		if (activity.scanCustomRadio.getRadioButton().isChecked()) {
			if (!AppUtils.isFolder(activity.customPathInput.getText2())) {
				// Language 1 only changes the toast text; both branches store scan mode 0.
				if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
					activity.showToast("Path is invalid");
					AppUtils.putPrefInt("音乐扫描路径", 0);
				}else {
					activity.showToast("自定义歌单路径无效，已切换为全盘扫描");
					AppUtils.putPrefInt("音乐扫描路径", 0);
				}
			}else {
				AppUtils.putPrefInt("音乐扫描路径", 3);
				AppUtils.putPrefString("音乐自定路径", activity.customPathInput.getText2());
			}
		}
	}
}
