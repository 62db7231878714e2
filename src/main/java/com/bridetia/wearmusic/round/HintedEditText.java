package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

/**
 * Text widget whose view is an EditText: buildView builds it, and the getters cast the text view
 * back to EditText.
 */
public final class HintedEditText extends TextWidget {
	public Context context;

	public HintedEditText(Context context) {
		super(context);
		this.context = context;
		super.getTextView().addTextChangedListener(new EmptyTextWatcher());
	}
	
	public final EditText getEditText() {
		return (EditText) super.getTextView();
	}
	
	@Override
	public final View buildView() {
		return new EditText(super.context);
	}
	
	public final void setHint2(String hint) {
		super.getTextView().setHint(hint);
	}

	public final void setHintColor(String colorCode) {
		// parseColor throws IllegalArgumentException for a colour string it does not recognise.
		int color = Color.parseColor(colorCode);
		super.getTextView().setHintTextColor(color);
	}
	
	@Override
	public final View createView() {
		return super.getTextView();
	}

	@Override
	public final String getText2() {
		return super.getText2();
	}
}
