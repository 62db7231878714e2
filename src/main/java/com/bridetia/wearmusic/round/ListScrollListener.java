/*
 * Tracks whether the ListView's scrolling has settled by setting owner.scrollIdle in
 * onScrollStateChanged. onScroll checks the list's top and bottom edges only while that flag is
 * true.
 */
package com.bridetia.wearmusic.round;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

final class ListScrollListener implements AbsListView.OnScrollListener {

	private ListWidget owner;

	private ListView listView;

	ListScrollListener(ListWidget owner, ListView listView) {
		this.owner = owner;
		this.listView = listView;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (owner.scrollIdle) {
			if (firstVisibleItem == 0) {
				View firstVisibleView = listView.getChildAt(0);
				if (null != firstVisibleView) {
					firstVisibleView.getTop();
				}
			} else if (firstVisibleItem + visibleItemCount == totalItemCount) {
				View lastVisibleView = listView.getChildAt(listView
						.getChildCount() - 1);
				if (null != lastVisibleView) {
					lastVisibleView.getBottom();
					listView.getHeight();
				}
			}

			if (firstVisibleItem >= listView.getLastVisiblePosition()) {
				listView.getLastVisiblePosition();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			owner.scrollIdle = true;
			break;
		// Touch scrolling and flinging both clear the flag.
		default:
			owner.scrollIdle = false;
			break;
		}
	}

}
