/*
 * Routes a tap on the settings page's compatibility switch to one of two pages, chosen from the
 * switch state at the moment of the tap.
 */
package com.bridetia.wearmusic.round;

/**
 * Checked opens compatModePage; unchecked opens compatModeSwitchPage with parameter "2".
 */
final class CompatModeToggleListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	CompatModeToggleListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.compatibleSwitch.isChecked()) {
			activity.openActivity(activity.compatModePage);
		}else {
			activity.openActivityWithParam(activity.compatModeSwitchPage, "2");
		}
	}
}
