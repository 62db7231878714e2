/*
 * After each click, copies the hardware-acceleration switch's checked state into its boolean
 * preference, so the stored value follows the switch.
 */
package com.bridetia.wearmusic.round;

final class HardwareAccelListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	HardwareAccelListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (activity.hardwareAccelSwitch.isChecked()) {
			AppUtils.putPrefBoolean("硬件加速", true);
		}else {
			AppUtils.putPrefBoolean("硬件加速", false);
		}
	}
}
