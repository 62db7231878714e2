/*
 * Treats the process-protection switch as an off-only control.
 */
package com.bridetia.wearmusic.round;

final class FeatureRemovedListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	FeatureRemovedListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// A click that leaves the switch on forces it back off with a notice; the preference is
		// written false only in the branch where the switch is already off.
		if (activity.processProtectSwitch.isChecked()) {
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				activity.showToast("This feature has been removed from the rack and only provides closed access");
			}else {
				activity.showToast("此功能已下架，仅提供关闭入口");
			}
			activity.processProtectSwitch.setChecked(false);
		}else {
			AppUtils.putPrefBoolean("强力进程保护", false);
		}
	}
}
