package com.bridetia.wearmusic.round;

final class CloseListenerA implements ClickListener{
	
	private ShezymActivity activity;
	
	CloseListenerA(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
