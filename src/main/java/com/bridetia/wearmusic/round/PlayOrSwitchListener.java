package com.bridetia.wearmusic.round;

/**
 * Checked opens primaryActivity; unchecked opens secondaryActivity with parameter "2".
 */
final class PlayOrSwitchListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	PlayOrSwitchListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.compatibleSwitch.isChecked2()) {
			activity.openActivity(activity.primaryActivity);
		}else {
			activity.openActivityWithParam(activity.secondaryActivity, "2");
		}
	}
}
