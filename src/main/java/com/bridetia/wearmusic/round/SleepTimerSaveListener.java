/*
 * Stores the seek bar progress under the timer length key, then finishes; SleepTimerStopListener
 * writes the same key on destroy.
 */
package com.bridetia.wearmusic.round;

// 保存定时时长并关闭
final class SleepTimerSaveListener implements ClickCallback {
    private DingsbfActivity activity;

    SleepTimerSaveListener(DingsbfActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefInt("定时时长",activity.timerSeekBar.getSeekBar().getProgress());
		activity.finish();
	};
}
