/*
 * A click only shows a toast telling the user to long-press to delete, in English when language
 * setting 1 is stored.
 */
package com.bridetia.wearmusic.round;

final class DeleteHintListener implements ClickCallback{
	
	private ShancwjActivity activity;
	
	DeleteHintListener(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			activity.showToast("Hold to Del");
		}else {
			activity.showToast("长按来删除");
		}
	}
}
