/*
 * Forwards a long press on a Button widget to longClickCallback when one is set, and returns true
 * so the press is consumed and releasing fires no click.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

final class BaseLongClickListener implements View.OnLongClickListener {
	
	private BaseWidget owner;
	
	BaseLongClickListener(BaseWidget owner) {
		this.owner=owner;
	}

	@Override
	public final boolean onLongClick(View view) { 
		if(owner.longClickCallback!=null){
			owner.longClickCallback.onLongClick();
		}
		return true;
	}

}
