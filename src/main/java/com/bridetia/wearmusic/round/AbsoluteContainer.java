package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ChildContainer {
	
	public AbsoluteContainer(Context context) {
		super(context);
	}
	
	@Override
	public final void addChild(BaseWidget2 widget) {
		// Children that are not BaseWidget are ignored.
		if (widget instanceof BaseWidget) {
			BaseWidget child = (BaseWidget) widget;
			((AbsoluteLayout) super.getContainer()).addView(child.createView());
			child.view.bringToFront();
			// 0 is View.VISIBLE and 4 is View.INVISIBLE. Toggling away and back forces a relayout
			// after bringToFront, and a GONE view ends up INVISIBLE.
			if (child.view.getVisibility() == 0) {
				child.view.setVisibility(4);
				child.view.setVisibility(0);
			} else {
				child.view.setVisibility(0);
				child.view.setVisibility(4);
			}
			child.saveLayoutParams();
			children.add(child);
		}
	}
	
	@Override
	public final View createView2() {
		return new AbsoluteLayout(context);
	}
	
	@Override
	public final View createView() {
		return (AbsoluteLayout) super.getContainer();
	}
}
