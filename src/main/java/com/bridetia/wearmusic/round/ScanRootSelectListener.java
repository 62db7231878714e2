/*
 * Selecting this scan option unchecks the other three scan radios, hides the custom path field and
 * stores scan mode 0.
 */
package com.bridetia.wearmusic.round;

final class ScanRootSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ScanRootSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.scanAppFolderRadio.setChecked(false);
			activity.scanMusicRadio.setChecked(false);
			activity.scanCustomRadio.setChecked(false);
			activity.customPathInput.setVisible(false);
			// The scroll layout is refreshed after the input is hidden so its layout is redone
			// without that field.
			activity.scrollLayout.refresh();
			AppUtils.putPrefInt("音乐扫描路径", 0);	
	}
}
