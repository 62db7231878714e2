/*
 * Radio callback on the settings page for the app-folder choice. It makes that choice exclusive
 * among the four scan radios, hides the custom path field and relays out the list, then creates
 * the folder and persists the choice.
 */
package com.bridetia.wearmusic.round;

/**
 * BrideTia folder radio: unchecks the other three radios and stores scan mode 1.
 */
final class ScanAppFolderSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ScanAppFolderSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.scanAllRadio.setChecked(false);
			activity.scanMusicRadio.setChecked(false);
			activity.scanCustomRadio.setChecked(false);
			activity.customPathInput.setVisible(false);
			activity.scrollLayout.refresh();
			// Creates /sdcard/BrideTia/music before mode 1 is stored.
			AppUtils.createFile("/sdcard/BrideTia/music");
			AppUtils.putPrefInt("音乐扫描路径", 1);
	}
}
