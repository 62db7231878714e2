/*
 * Takes no arguments, so the handler learns nothing about the switch from the call itself.
 */
package com.bridetia.wearmusic.round;

/**
 * Called each time a SwitchWidget changes to unchecked.
 */
public interface OnUncheckedListener {

	public void onUnchecked();

}
