/*
 * SeekBar-backed progress widget that passes the platform change callbacks on to its own listener
 * fields. The bridge is installed once in the constructor and reads the fields on each call, so
 * listeners can be assigned or replaced later and may be null.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

/**
 * Progress widget whose view is a SeekBar: progressListener gets every change of value, from a
 * drag or from code; stopListener is told when a drag ends.
 */
public final class SeekBarWidget extends ProgressComponent {

	public ProgressListener progressListener;

	public StopListener stopListener;

	public SeekBarWidget(Context context) {
		super(context);
		getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (progressListener != null) {
					progressListener.onProgress(progress);
				}
			}

			// The start of a drag is ignored; only progress changes and the end of a drag are
			// forwarded.
			@Override
			public final void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public final void onStopTrackingTouch(SeekBar seekBar) {
				if (stopListener != null) {
					stopListener.onStop();
				}
			}
		});
	}

	@Override
	public final View buildView() {
		return new SeekBar(context);
	}

	public final SeekBar getSeekBar() {
		return (SeekBar) getProgressBar();
	}
}
