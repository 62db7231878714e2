/*
 * ArrayList of strings whose getString wraps any lookup error, such as an index out of range, in a
 * RuntimeException; getPath is the same lookup.
 */
package com.bridetia.wearmusic.round;

import java.util.ArrayList;

public final class StringList extends ArrayList<String> {
	
	public StringList() {
		super();
	}
	
	public final String getString(int i) {
		try {
			return get(i);
		} catch (Exception e) {
			throw new RuntimeException("取文本项目错误");
		}
	}
	
	public final String getPath(int i) {
		return getString(i);
	}
	
	public final Object[] toObjectArray(Object[] arr) {
		return toArray(arr);
	}
	
	
}
