/*
 * Checked callback for the English radio on the ShezymActivity settings page. With
 * ChineseSelectListener, it keeps the two language radios from both being checked.
 */
package com.bridetia.wearmusic.round;

/**
 * Unchecks the Chinese radio, switches the labels to English and stores language 1.
 */
final class EnglishSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	EnglishSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.chineseRadio.setChecked(false);
			activity.setEnglishLabels();
			AppUtils.putPrefInt("语言选择", 1);
			// The scroll list is refreshed after the new labels and preference are set.
			activity.scrollLayout.refresh();
	}
}
