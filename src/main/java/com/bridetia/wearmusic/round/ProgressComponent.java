/*
 * Wraps a horizontal ProgressBar built by buildView; the setters forward max, progress and
 * indeterminate mode to it.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressComponent extends BaseWidget {
	public ProgressComponent(Context context) {
		super(context);
	}
	
	public final void setProgress2(int i) {
		getProgressBar().setProgress(i);
	}
	
	public final void setIndeterminate2(boolean indeterminate) {
		getProgressBar().setIndeterminate(indeterminate);
	}
	
	@Override
	public View buildView() {
		return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}
	
	
	public ProgressBar getProgressBar() {
		// The cast holds as long as buildView returns a ProgressBar.
		return (ProgressBar) super.createView();
	}
	
	@Override
	public View createView() {
		// createView and getProgressBar both end in the base createView, so they return the same
		// bar.
		return getProgressBar();
	}
	
	public final void setMax2(int i) {
		getProgressBar().setMax(i);
	}
}
