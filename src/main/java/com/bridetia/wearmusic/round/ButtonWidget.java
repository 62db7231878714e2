/*
 * Button-backed text widget. buildView supplies a plain Button, and getButton returns the stored
 * view cast to that type.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Text widget whose view is a Button, so BaseWidget attaches the click, long-click and touch
 * listeners to it.
 */
public class ButtonWidget extends TextWidget {

	public ButtonWidget(Context context) {
		super(context);
	}

	@Override
	public View buildView() {
		return new Button(context);
	}

	public final Button getButton() {
		return (Button) view;
	}
}
