/*
 * Supplies the component container for a list row at the given position.
 */
package com.bridetia.wearmusic.round;

public interface ComponentProvider {

	ComponentContainer getComponent(int position);

}
