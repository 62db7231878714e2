/*
 * Saves play order 0 and highlights the repeat button with the lighter color, while the shuffle
 * and repeat-once buttons return to the base color.
 */
package com.bridetia.wearmusic.round;

// 切换顺序播放
final class PlayOrderSequentialListener implements ClickCallback {
    private BoflbActivity activity;

    PlayOrderSequentialListener(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefInt("播放顺序",0);
		activity.repeatButton.setRoundedColor("#555555");
		activity.shuffleButton.setRoundedColor("#222222");
		activity.repeatOnceButton.setRoundedColor("#222222");
	};
}
