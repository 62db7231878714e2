/*
 * Radio callback that picks the system music folder as the scan source, clearing the other radios
 * and hiding the custom path input. No folder is created here; ScanMusicPathTask creates it at
 * scan time.
 */
package com.bridetia.wearmusic.round;

/**
 * Music radio: unchecks the other three radios and stores scan mode 2.
 */
final class ScanMusicFolderSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ScanMusicFolderSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.scanAppFolderRadio.setChecked(false);
			activity.scanAllRadio.setChecked(false);
			activity.scanCustomRadio.setChecked(false);
			activity.customPathInput.setVisible(false);
			activity.scrollLayout.refresh();
			AppUtils.putPrefInt("音乐扫描路径", 2);
	}
}
