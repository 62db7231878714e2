/*
 * Passes the position of a tapped ListView row to the owner's itemClickListener, and does nothing
 * while none is set.
 */
package com.bridetia.wearmusic.round;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	
	private ListWidget owner;
	
	ListItemClickListener(ListWidget owner){
		this.owner=owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		if(owner.itemClickListener!=null){
			owner.itemClickListener.onItemSelected(position);
		}
	}

}
