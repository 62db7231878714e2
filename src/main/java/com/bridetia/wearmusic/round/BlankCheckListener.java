/*
 * Check-change listener that ignores every change, so CheckBoxWidget runs no callback.
 */
package com.bridetia.wearmusic.round;

import android.widget.CompoundButton;

final class BlankCheckListener implements CompoundButton.OnCheckedChangeListener {

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

}
