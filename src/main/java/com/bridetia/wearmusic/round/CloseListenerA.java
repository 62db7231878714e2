package com.bridetia.wearmusic.round;

final class CloseListenerA implements ClickCallback{
	
	private ShezymActivity activity;
	
	CloseListenerA(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
