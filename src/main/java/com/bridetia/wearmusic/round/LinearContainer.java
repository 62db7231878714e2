/*
 * ChildContainer subclass whose buildView supplies a LinearLayout. getLinearLayout casts
 * getContainer back to that type, so getContainer must return the view that buildView built.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainer extends ChildContainer {

	public LinearContainer(Context context) {
		super(context);
	}

	@Override
	public final View buildView() {
		return new LinearLayout(context);
	}

	public final LinearLayout getLinearLayout() {
		return (LinearLayout) getContainer();
	}

	/**
	 * 0 is LinearLayout.HORIZONTAL, 1 is LinearLayout.VERTICAL.
	 */
	public final void setOrientation2(int orientation) {
		getLinearLayout().setOrientation(orientation);
	}
}
