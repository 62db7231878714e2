/*
 * Supplies the component container for the row at a given position in TaggedComponentAdapter.
 */
package com.bridetia.wearmusic.round;

public interface TaggedComponentProvider {
	ComponentContainer getComponent(int i);

}
