/*
 * A RadioButton widget whose RadioCheckListener, attached in the constructor, calls
 * checkedCallback when the button becomes checked. This includes setChecked(true) on an unchecked
 * button; setChecked delegates to setChecked2.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioWidget extends ButtonWidget {

	/**
	 * Set by callers; while it is null, changes to checked are ignored.
	 */
	public CheckedCallback checkedCallback;

	public RadioWidget(Context context) {
		super(context);
		RadioButton radioButton = (RadioButton) getButton();
		radioButton.setOnCheckedChangeListener(new RadioCheckListener(this));
	}

	@Override
	public final TextView getTextView() {
		return getButton();
	}

	public final RadioButton getRadioButton() {
		return (RadioButton) getButton();
	}

	public final void setChecked2(boolean value) {
		RadioButton radioButton = (RadioButton) getButton();
		radioButton.setChecked(value);
	}

	public final void setChecked(boolean value) {
		setChecked2(value);
	}

	@Override
	public final View buildView() {
		return new RadioButton(context);
	}

	@Override
	public final View createView() {
		return getButton();
	}
}
