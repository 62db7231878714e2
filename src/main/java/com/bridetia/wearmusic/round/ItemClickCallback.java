/*
 * Receives the zero-based position of a tapped ListWidget row.
 */
package com.bridetia.wearmusic.round;

public interface ItemClickCallback {

	public void onItemSelected(int position);

}
