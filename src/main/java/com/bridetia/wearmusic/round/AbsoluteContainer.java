/*
 * Hosts child widgets in an AbsoluteLayout that buildView creates and getContainer returns, and
 * createView exposes as this widget's view. addChild attaches a child's view, raises it above its
 * siblings, keeps its visibility state, saves its layout params and records it in children.
 */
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
		// Other BaseWidget2 kinds are ignored.
		if (widget instanceof BaseWidget) {
			BaseWidget child = (BaseWidget) widget;
			super.getContainer().addView(child.createView());
			child.view.bringToFront();
			// Toggling away and back forces a relayout after bringToFront, and a GONE view ends up
			// INVISIBLE.
			if (child.view.getVisibility() == View.VISIBLE) {
				child.view.setVisibility(View.INVISIBLE);
				child.view.setVisibility(View.VISIBLE);
			} else {
				child.view.setVisibility(View.VISIBLE);
				child.view.setVisibility(View.INVISIBLE);
			}
			child.saveLayoutParams();
			children.add(child);
		}
	}
	
	@Override
	public final View buildView() {
		return new AbsoluteLayout(context);
	}
	
	@Override
	public final View createView() {
		return super.getContainer();
	}
}
