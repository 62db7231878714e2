/*
 * Closes the list deletion screen when clicked, without deleting anything or changing preferences.
 */
package com.bridetia.wearmusic.round;

// 返回上级界面
final class DeleteListCloseListener implements ClickCallback {
    private GedczxzActivity activity;

    DeleteListCloseListener(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		activity.finish();
	};
}
