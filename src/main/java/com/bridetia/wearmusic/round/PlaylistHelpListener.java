/*
 * A click shows a two-part dialog, a title and a body, in one of two languages chosen by the
 * stored language preference.
 */
package com.bridetia.wearmusic.round;

/**
 * Explains playlists as subfolders under /BrideTia/music; language 1 shows the English text.
 */
final class PlaylistHelpListener implements ClickCallback{
	
	private ShezymActivity activity;
	
	PlaylistHelpListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// Only a stored value of 1 gives the English text; any other value gives the Chinese title
		// and body.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			activity.showDialog("Mylist","Just create subfolders under the /BrideTia/music path and transfer the music to them.\n\nto go back to the default playlist, simply change the scan path in the settings.");
		}else {
			activity.showDialog("什么是歌单", "抬腕听歌支持歌单功能，只需要在 /BrideTia/music 路径下创建子文件夹，并将音乐传输这些文件夹即可。\n\n若要回到默认播放列表，只需到设置中修改扫描路径。");
		}
	}
}
