/*
 * A short click deletes nothing; it only shows a hint to hold, in English when the language
 * setting is 1.
 */
package com.bridetia.wearmusic.round;

// 点击时提示长按删除
final class DeleteListHintListener implements ClickCallback {
    private GedczxzActivity activity;

    DeleteListHintListener(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		if (AppUtils.getPrefIntOrZero("语言选择")==1){
			activity.showToast("Hold to Del");
		}else{
			activity.showToast("长按来删除");
		};
	};
}
