/*
 * Widget base for layouts. addChild attaches a child's built view to this widget's ViewGroup and
 * records the child, keeping the order of addition.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Widget whose view is a ViewGroup holding the views of its child widgets.
 */
public class ChildContainer extends BaseWidget {

	/**
	 * Holds only BaseWidget children, in add order; non-widget helpers passed to addChild never
	 * appear here.
	 */
	public ArrayList children = new ArrayList();

	public ChildContainer(Context context) {
		super(context);
	}

	public final ViewGroup getContainer() {
		return (ViewGroup) view;
	}

	/**
	 * Children that are not BaseWidget (timers, runners, helpers) are ignored. The child adopts the
	 * params the container gives it, so its margin and weight setters work afterwards.
	 */
	public void addChild(BaseWidget2 child2) {
		if (child2 instanceof BaseWidget) {
			BaseWidget child = (BaseWidget) child2;
			// The view is added before saveLayoutParams so that the params it saves are the ones
			// this group assigned.
			getContainer().addView(child.createView());
			child.saveLayoutParams();
			children.add(child);
		}
	}

	public final void addView(BaseWidget2 child) {
		addChild(child);
	}
}
