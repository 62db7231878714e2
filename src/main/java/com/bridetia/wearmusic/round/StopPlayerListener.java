package com.bridetia.wearmusic.round;

/**
 * On destroy, releases the shared player and stops both tickers before cancelling the
 * notification.
 */
final class StopPlayerListener implements DestroyListener{
	
	private BaizybfActivity activity;
	
	StopPlayerListener(BaizybfActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onDestroy() {
		try {
			if (!AppUtils.isPrepared && AppUtils.mediaPlayer != null) {
				// The flag is set first, so this release block is skipped on any later pass.
				AppUtils.isPrepared = true;
				AppUtils.mediaPlayer.stop();
				AppUtils.mediaPlayer.release();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		activity.clockTicker.setInterval(0);
		activity.timerTicker.setInterval(0);
		// The timer ticker is both zeroed and disabled; the clock ticker is only zeroed.
		activity.timerTicker.setRunning(false);
		// The notification is cancelled last, after the player and tickers are shut down.
		activity.notification.cancel();
	}
}
