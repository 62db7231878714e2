package com.bridetia.wearmusic.round;

/**
 * Click handler that only closes the owning BaizyxzActivity.
 */
final class FinishListener implements ClickCallback {

	private BaizyxzActivity activity;

	FinishListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}
