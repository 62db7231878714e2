/*
 * Root of the widget hierarchy. It holds the Context and the layout hooks that pages call on every
 * child, whether or not the child has a view.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;

/**
 * Base of every widget and of the non-visual helpers. The layout setters do nothing here;
 * BaseWidget overrides them for widgets with a view.
 */
public class BaseWidget2 {

	/**
	 * Null after the no-argument constructor; dpToPx and createView need it set first.
	 */
	public Context context;

	private View emptyView;

	public BaseWidget2() {
	}

	public BaseWidget2(Context context) {
		this.context = context;
	}

	public int dpToPx(int dp) {
		// Rounds to the nearest pixel. At density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5 px; 10 dp
		// gives 15.5, truncated to 15.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Non-visual subclasses get one empty view, made on first use and never attached, so callers
	 * can still set its id.
	 */
	public View createView() {
		if (emptyView == null) {
			emptyView = new View(context);
		}
		return emptyView;
	}

	public View getView() {
		return createView();
	}

	public void setWidth(int value) {
		setHeight(value);
	}

	public void setX(int value) {
	}

	public void setY(int value) {
	}

	public void setHeight(int value) {
	}

	public void setSize(int value) {
	}

	public void setOffsetLeft(int value) {
	}

	public void setOffsetRight(int value) {
	}

	public void setOffsetTop(int value) {
	}

	public void setOffsetBottom(int value) {
	}
}
