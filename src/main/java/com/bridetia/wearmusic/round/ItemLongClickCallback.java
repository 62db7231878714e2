/*
 * Receives the zero-based position of a long-pressed ListWidget row.
 */
package com.bridetia.wearmusic.round;

public interface ItemLongClickCallback {

	public void onItemLongSelected(int position);

}
