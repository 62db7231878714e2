/*
 * Plays the same role as ComponentListAdapter. A snapshot of the StringList sets the count and the
 * items and is refreshed only in notifyDataSetChanged. Each row's view is the first widget of the
 * container from componentProvider.
 */
package com.bridetia.wearmusic.round;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class TaggedComponentAdapter extends BaseAdapter {
	private StringList items;
	private Object[] cachedItems;
	public TaggedComponentProvider componentProvider;
	
	public TaggedComponentAdapter(StringList items2) {
		items = items2;
		cachedItems = items2.toObjectArray(new Object[0]);
	}
	
	@Override
	public final int getCount() {
		// Both branches give the array length, so an empty list gives 0.
		return cachedItems.length == 0 ? 0 : cachedItems.length;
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
		ComponentContainer componentContainer = null;
		if (componentProvider != null) {
			if (view != null) {
				view.getTag();
			}
			componentContainer = componentProvider.getComponent(i);
		}
		// If componentProvider is null, the container stays null and this call throws
		// NullPointerException, so the provider must be set before rows are drawn.
		BaseWidget component = componentContainer.getFirstComponent();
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
