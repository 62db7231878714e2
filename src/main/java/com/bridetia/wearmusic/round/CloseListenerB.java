package com.bridetia.wearmusic.round;

final class CloseListenerB implements ClickCallback{
	
	private ShezymActivity activity;
	
	CloseListenerB(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
