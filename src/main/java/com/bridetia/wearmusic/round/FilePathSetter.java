/*
 * Callback that copies each received parameter into ShancwjActivity.filePath, replacing the
 * earlier value, and does nothing else.
 */
package com.bridetia.wearmusic.round;

/**
 * Stores the incoming parameter as the path that the delete, copy and move handlers use.
 */
final class FilePathSetter implements ParamListener{
	
	private ShancwjActivity activity;
	
	FilePathSetter(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onParam(String param) {
		activity.filePath = param;
	}
}
