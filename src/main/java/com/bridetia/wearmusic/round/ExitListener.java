package com.bridetia.wearmusic.round;

/**
 * Click handler that only closes the owning BaizyxzActivity.
 */
final class ExitListener implements ClickCallback {

	private BaizyxzActivity activity;

	ExitListener(BaizyxzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}
}
