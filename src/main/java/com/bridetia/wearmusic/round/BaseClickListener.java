/*
 * Forwards clicks on a Button widget's view to the owner's clickCallback, and does nothing while
 * that callback is null.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

final class BaseClickListener implements View.OnClickListener {
	
	private BaseWidget owner;
	
	BaseClickListener(BaseWidget owner) {
		this.owner=owner;
	}

	@Override
	public final void onClick(View view) {
		
		if(owner.clickCallback!=null){
			owner.clickCallback.onClick();
		}
	}

}
