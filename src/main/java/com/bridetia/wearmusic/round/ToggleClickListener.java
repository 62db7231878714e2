/*
 * Click listener installed by setClickable(true); it calls the owner's clickCallback when one is
 * set.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

	private BaseWidget owner;

	ToggleClickListener(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (owner.clickCallback != null) {
			owner.clickCallback.onClick();
		}
	}
}
