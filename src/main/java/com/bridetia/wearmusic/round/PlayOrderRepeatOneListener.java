/*
 * Click callback for BoflbActivity that stores play order 2 in 播放顺序 and repaints the three order
 * buttons, so that only repeatOnceButton shows the lighter #555555.
 */
package com.bridetia.wearmusic.round;

// 切换单曲循环
final class PlayOrderRepeatOneListener implements  ClickCallback {
    private BoflbActivity activity;

    PlayOrderRepeatOneListener(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		// 2 means single-track repeat. Only the repeat-once button is lit, and the others are
		// reset.
		AppUtils.putPrefInt("播放顺序",2);
		activity.repeatButton.setRoundedColor("#222222");
		activity.shuffleButton.setRoundedColor("#222222");
		activity.repeatOnceButton.setRoundedColor("#555555");
	};
}
