/*
 * Shows a non-zero progress followed by ':00', so a progress of 5 reads '5:00'; a progress of zero
 * shows OFF instead.
 */
package com.bridetia.wearmusic.round;

// 滑动时实时更新时间显示
final class SleepTimerValueListener implements ProgressListener {
    private DingsbfActivity activity;

    SleepTimerValueListener(DingsbfActivity activity){
        this.activity = activity;
    }
	@Override
	public void onProgress(int progress){
		if(progress != 0){
			activity.timerValueView.setText2(AppUtils.toDisplayString(progress)+":00");
		}else{
			activity.timerValueView.setText2("OFF");
		};
	};
}
