/*
 * Holds the BaizyxzActivity passed in and calls its finish on each click; no preference, field or
 * view is changed.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that only closes the owning BaizyxzActivity.
 */
final class FinishWhiteNoiseOnTitleListener implements ClickCallback {

	private BaizyxzActivity activity;

	FinishWhiteNoiseOnTitleListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}
