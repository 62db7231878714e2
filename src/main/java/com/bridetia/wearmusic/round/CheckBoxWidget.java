/*
 * A CheckBox widget whose accessors each cast the result of getButton to CheckBox. setChecked and
 * setCheckBoxChecked both set the check state, and isChecked reads it back.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Check box widget; read its state with isChecked, since check changes are not forwarded.
 */
public final class CheckBoxWidget extends ButtonWidget {

	public CheckBoxWidget(Context context) {
		super(context);
		((CheckBox) getButton()).setOnCheckedChangeListener(new BlankCheckListener());
	}

	/**
	 * A CheckBox is a TextView, so the same object serves the text setters.
	 */
	@Override
	public final TextView getTextView() {
		return getButton();
	}

	public final CheckBox getCheckBox() {
		return (CheckBox)getButton();
	}

	@Override
	public final View buildView() {
		return new CheckBox(context);
	}
	
	public final void setCheckBoxChecked(boolean value){
		((CheckBox) getButton()).setChecked(value);
	}
	
	public final void setChecked(boolean value){
		setCheckBoxChecked(value);
	}
	
	public final boolean isChecked(){ 
		return ((CheckBox) getButton()).isChecked();
	}
	 
	/**
	 * Returns the button itself, so code that calls createView gets the CheckBox.
	 */
	@Override
	public final View createView() {
		return getButton();
	}
}
