/*
 * Saves play order 1 and gives only the shuffle button the lighter highlight color, resetting
 * repeat and repeat-once to the base color.
 */
package com.bridetia.wearmusic.round;

// 切换随机播放
final class PlayOrderShuffleListener implements ClickCallback {
    private BoflbActivity activity;

    PlayOrderShuffleListener(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefInt("播放顺序",1);
		activity.repeatButton.setRoundedColor("#222222");
		activity.shuffleButton.setRoundedColor("#555555");
		activity.repeatOnceButton.setRoundedColor("#222222");
	};
}
