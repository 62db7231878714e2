/*
 * Keeps the BaizyxzActivity given at construction and calls finish on it for every click, without
 * touching any other state.
 */
package com.bridetia.wearmusic.round;

/**
 * Click handler that only closes the owning BaizyxzActivity.
 */
final class FinishWhiteNoiseListener implements ClickCallback {

	private BaizyxzActivity activity;

	FinishWhiteNoiseListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}
