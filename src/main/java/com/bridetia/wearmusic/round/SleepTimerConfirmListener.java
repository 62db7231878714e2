/*
 * Saves the seek bar's current progress as the sleep timer length in preferences, then closes the
 * timer screen.
 */
package com.bridetia.wearmusic.round;

// 设置定时时长
final class SleepTimerConfirmListener implements ClickCallback {
    private DingsbfActivity activity;

    SleepTimerConfirmListener(DingsbfActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefInt("定时时长",activity.timerSeekBar.getSeekBar().getProgress());
		activity.finish();
	};
}
