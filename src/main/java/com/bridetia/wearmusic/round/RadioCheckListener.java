/*
 * Forwards a RadioWidget's change to checked to its checkedCallback; unchecking, such as when
 * another button in the group is chosen, calls nothing.
 */
package com.bridetia.wearmusic.round;

import android.widget.CompoundButton;

final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {

	private RadioWidget owner;

	RadioCheckListener(RadioWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked && owner.checkedCallback != null) {
			owner.checkedCallback.onChecked();
		}
	}

}
