/*
 * Stores the received parameter as the path that the long-press deletion later removes.
 */
package com.bridetia.wearmusic.round;

final class DeleteListNameListener implements ParamListener {
    private GedczxzActivity activity;

    DeleteListNameListener(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onParam(String paramString){
		activity.listPath = paramString;
	};
}
