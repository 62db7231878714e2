package com.bridetia.wearmusic.round;

/**
 * Music radio: unchecks the other three radios and stores scan mode 2.
 */
final class ScanDataFolderListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ScanDataFolderListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.scanAppFolderRadio.setChecked(false);
			activity.scanAllRadio.setChecked(false);
			activity.scanCustomRadio.setChecked(false);
			activity.customPathInput.setVisible(false);
			activity.topBar.refresh();
			AppUtils.putPrefInt("音乐扫描路径", 2);
	}
}
