/*
 * Adapts a StringList for list views by snapshotting it into an array that sets the count and the
 * items. Each row's view is the first widget of the container that componentProvider returns for
 * that position. The snapshot is refreshed only in notifyDataSetChanged, so list changes stay
 * unseen until that call.
 */
package com.bridetia.wearmusic.round;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class ComponentListAdapter extends BaseAdapter {
	private StringList items;
	private Object[] cachedItems;
	public ComponentProvider componentProvider;
	
	public ComponentListAdapter(StringList items) {
		this.items = items;
		cachedItems = items.toObjectArray(new Object[0]);
	}
	
	@Override
	public final int getCount() {
		return cachedItems.length;
	}
	
	@Override
	public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
		return getView(i, view, viewGroup);
	}
	
	@Override
	public final Object getItem(int i) {
		return cachedItems.length == 0 ? null : cachedItems[i];
	}
	
	@Override
	public final long getItemId(int i) {
		return i;
	}
	
	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		// componentProvider must be assigned before the first row is drawn; the recycled view
		// passed in is not reused.
		ComponentContainer container = componentProvider.getComponent(i);
		BaseWidget component = container.getFirstComponent();
		return component.createView();
	}
	
	@Override
	public final void notifyDataSetChanged() {
		if (items != null) {
			cachedItems = items.toObjectArray(new Object[0]);
		}
		super.notifyDataSetChanged();
	}
}
