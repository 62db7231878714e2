/*
 * Focus listener that BaseWidget sets on Button views; it ignores focus changes.
 */
package com.bridetia.wearmusic.round;

import android.view.View;

final class DefaultFocusListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		
	}

}
