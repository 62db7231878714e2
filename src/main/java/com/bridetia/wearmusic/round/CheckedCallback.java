package com.bridetia.wearmusic.round;

/**
 * Called each time a RadioWidget or SwitchWidget changes to checked.
 */
public interface CheckedCallback {
	
	public void onChecked();

}
