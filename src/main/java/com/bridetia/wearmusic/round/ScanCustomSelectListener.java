/*
 * Radio callback for the custom scan path. It clears the other three radios and readies the path
 * field for typing, leaving the scan mode unsaved. Unlike the other scan radios, it does not
 * refresh scrollLayout. The keyboard request targets the inner EditText, the view that was just
 * given focus, with flag 0.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Custom-path radio: shows the path input and opens the soft keyboard for it.
 */
final class ScanCustomSelectListener implements CheckedCallback{
	
	private ShezymActivity activity;
	
	ScanCustomSelectListener(ShezymActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onChecked() {
			activity.scanAppFolderRadio.setChecked(false);
			activity.scanAllRadio.setChecked(false);
			activity.scanMusicRadio.setChecked(false);
			// Mode 3 is not stored here; it is saved on destroy once the path is validated.
			activity.customPathInput.setVisible(true);
			// The field gets focus first so the keyboard opens on it.
			activity.customPathInput.focusView();
			// 自动打开输入法
			final HintedEditText editText = activity.customPathInput;
			((InputMethodManager) editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText.getEditText(), 0);
	}
}
