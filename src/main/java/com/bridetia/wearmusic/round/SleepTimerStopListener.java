/*
 * Saves the seek bar progress when the screen is destroyed, so leaving by any route still keeps
 * the chosen timer length.
 */
package com.bridetia.wearmusic.round;

// 监听页面销毁
final class SleepTimerStopListener implements DestroyListener {
    private DingsbfActivity activity;

    SleepTimerStopListener(DingsbfActivity activity){
        this.activity = activity;
    }
	@Override
	public void onDestroy(){
		AppUtils.putPrefInt("定时时长",activity.timerSeekBar.getSeekBar().getProgress());
	};
}
