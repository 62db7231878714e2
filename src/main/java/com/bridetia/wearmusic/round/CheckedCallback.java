package com.bridetia.wearmusic.round;

/**
 * Called each time a RadioWidget changes to checked.
 */
public interface CheckedCallback {
	
	public void onChecked();

}
