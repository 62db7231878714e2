/*
 * Chooses the folder to scan from the scan-path setting: 0 scans all external storage, 1 and 2
 * first create and then scan a fixed folder, and 3 scans the saved custom path.
 */
package com.bridetia.wearmusic.round;

// 后台扫描歌曲
final class MusicScanTask implements BackgroundTask {
    private BoflbActivity activity;

    MusicScanTask(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public Object compute(){
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 0){
				activity.scanMusicPath(StorageConstants.externalPath);
		} else if ( AppUtils.getPrefIntOrZero("音乐扫描路径") == 1){
			AppUtils.createFile("/sdcard/BrideTia/music");
			activity.scanMusicPath("/sdcard/BrideTia/music");
		}else if ( AppUtils.getPrefIntOrZero("音乐扫描路径") == 2){
			AppUtils.createFile("/sdcard/Music");
			activity.scanMusicPath("/sdcard/Music");
		}else if ( AppUtils.getPrefIntOrZero("音乐扫描路径") == 3){
			// Mode 3 is set by EditListSongSelectListener, and a missing custom path falls back to
			// an empty string. Any other mode value scans nothing.
			activity.scanMusicPath(AppUtils.getPrefString("音乐自定路径",""));
		};
		return null;
	};
}
