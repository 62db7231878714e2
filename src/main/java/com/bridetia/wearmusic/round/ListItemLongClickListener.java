/*
 * Passes the position of a long-pressed row to itemLongClickListener when set, and returns true so
 * the press is consumed and no item click follows.
 */
package com.bridetia.wearmusic.round;

import android.view.View;
import android.widget.AdapterView;

final class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	private ListWidget owner;
	
	ListItemLongClickListener(ListWidget owner){
		this.owner=owner;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view,
			int position, long id) {
		if(owner.itemLongClickListener!=null){
			owner.itemLongClickListener.onItemLongSelected(position);
		}
		return true;
	}

}
