/*
 * Checked callback for the Chinese radio on the ShezymActivity settings page. With
 * EnglishSelectListener, it keeps the two language radios from both being checked.
 */
package com.bridetia.wearmusic.round;

/**
 * Unchecks the English radio, switches the labels to Chinese and stores language 0.
 */
final class ChineseSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ChineseSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.englishRadio.setChecked(false);
			activity.setChineseLabels();
			AppUtils.putPrefInt("语言选择", 0);
			// The scroll list is refreshed after the new labels and preference are set.
			activity.scrollLayout.refresh();
	}
}
