/*
 * Switch-backed button widget that splits the platform checked-change callback into separate on
 * and off listeners. The bridge is installed once in the constructor and reads the fields on each
 * change, so listeners may be assigned later or left null.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * Switch widget; every change of state, from a tap or from setChecked4, goes to
 * onCheckedListener (on) or onUncheckedListener (off).
 */
public final class SwitchWidget extends ButtonWidget {

	public CheckedCallback onCheckedListener;

	public OnUncheckedListener onUncheckedListener;

	public SwitchWidget(Context context) {
		super(context);
		getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					if (onCheckedListener != null) {
						onCheckedListener.onChecked();
					}
				} else if (onUncheckedListener != null) {
					onUncheckedListener.onUnchecked();
				}
			}
		});
	}

	@Override
	public final View buildView() {
		return new Switch(context);
	}

	public final Switch getSwitch() {
		return (Switch) getButton();
	}

	/**
	 * CompoundButton reports only real state changes, so setting the current state again fires
	 * neither listener.
	 */
	public final void setChecked4(boolean value) {
		getSwitch().setChecked(value);
	}

	public final void setTextOn2(String text) {
		getSwitch().setTextOn(text);
	}

	public final void setTextOff2(String text) {
		getSwitch().setTextOff(text);
	}
}
