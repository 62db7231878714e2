/*
 * Container widget backed by a ScrollView. buildView supplies the view, and getScrollView casts
 * the container back so callers can reset the scroll position.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/**
 * Widget around a ScrollView; like the view, it takes exactly one child.
 */
public final class ScrollContainer extends ChildContainer {

	public ScrollContainer(Context context) {
		super(context);
	}

	@Override
	public final View buildView() {
		return new ScrollView(context);
	}

	public final ScrollView getScrollView() {
		return (ScrollView) getContainer();
	}

	public final void scrollToTop() {
		getScrollView().scrollTo(0, 0);
	}
}
