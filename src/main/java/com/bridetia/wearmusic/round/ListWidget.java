/*
 * Shows a ListView that starts backed by a string list through an ArrayAdapter. addItem appends to
 * that list until setListAdapter installs a custom adapter. Item clicks, long clicks and scroll
 * state go to package listeners that read and write this widget's fields.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class ListWidget extends BaseWidget {
	
	private ArrayAdapter arrayAdapter;
	
    /**
     * ListScrollListener writes this; it is true after scrolling settles to idle.
     */
    boolean scrollIdle=false;
	
    private List items;
    
    public BaseAdapter adapter;
    
    public ItemClickCallback itemClickListener;
    
    public ItemLongClickCallback itemLongClickListener;
    
    public ListWidget(Context context) {
		super(context);
		ListView listView=(ListView) createView();
		items=new ArrayList<String>();
		// The adapter keeps this same list, so adding to items and then notifying shows the new
		// rows.
		arrayAdapter=new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1,items);
		listView.setAdapter(arrayAdapter); 
		
		listView.setOnItemClickListener(new ListItemClickListener(this));
		listView.setOnItemLongClickListener(new ListItemLongClickListener(this));
		listView.setOnScrollListener(new ListScrollListener(this,listView));
		
		// Keeps focus away from the rows' children so that taps reach the item click listener.
		listView.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
	}
	 
	@Override
	public final View buildView() {
		return new ListView(context);
	}
	  
	// Items are only added while no custom adapter is set
	public final void addItem(String item){
		if(adapter==null){
			items.add(item);
			arrayAdapter.notifyDataSetChanged(); 
		}
	}
	
   /**
    * Counts only strings added by addItem, not the rows of a custom adapter.
    */
   public final int getItemCount(){
	   return items.size();
   }
   
   public final void setListAdapter(ComponentListAdapter adapter){
	   this.adapter=adapter;
	   ListView listView=(ListView) createView();
	   listView.setAdapter(adapter);
   }
   
   public final ListView getListView(){
	   return (ListView) createView();
   }
   
   public final void setDividerColor(String color){
	   ListView listView=(ListView) createView();
	   listView.setDivider(new ColorDrawable(Color.parseColor(color))); 
   }
     
}
