/*
 * TextWatcher whose three callbacks do nothing; HintedEditText attaches it to its EditText, so
 * text changes trigger no extra behaviour.
 */
package com.bridetia.wearmusic.round;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher {

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}
	
}
