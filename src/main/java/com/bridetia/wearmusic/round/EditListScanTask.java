/*
 * Hands the music folder path to the activity's addLists and returns null, since the follow-up
 * task reads activity state rather than a result.
 */
package com.bridetia.wearmusic.round;

// 异步扫描音乐文件
final class EditListScanTask implements BackgroundTask {
    private GedxzqActivity activity;

    EditListScanTask(GedxzqActivity activity){
        this.activity = activity;
    }
	@Override
	public Object compute(){
		// Scans only BrideTia/music under external storage.
		activity.addLists(StorageConstants.externalPath + "/BrideTia/music/");
		return null;
	};
}
