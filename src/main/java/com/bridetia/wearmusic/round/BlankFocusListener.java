/*
 * Focus-change listener whose handler does nothing with any change.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

public final class BlankFocusListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {

	}

}
