/*
 * Holds widgets by string id in insertion order; putComponent also tags each widget's view with
 * this container so the view can be traced back to it.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

import java.util.LinkedHashMap;

public final class ComponentContainer {
	
	private LinkedHashMap components;
	
	public ComponentContainer() {
		components = new LinkedHashMap();
	}
	
	public final BaseWidget getFirstComponent() {
		// Returns the earliest-put widget; an empty container throws NoSuchElementException.
		return (BaseWidget) components.values().iterator().next();
	}
	
	public final BaseWidget getComponent(String id) {
		if (components.containsKey(id)) {
			return (BaseWidget) components.get(id);
		} else {
			throw new NullPointerException("组件容器中未找到组件: " + id);
		}
	}
	
	public final void putComponent(String id, BaseWidget component) {
		components.put(id, component);
		View view = component.createView();
		view.setTag(this);
	}
	
}
