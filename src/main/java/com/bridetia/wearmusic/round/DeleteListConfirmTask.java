/*
 * On long press, deletes the path held in the activity's listPath, reports the outcome in the
 * chosen language, and closes the screen.
 */
package com.bridetia.wearmusic.round;

// 执行删除并重启窗口
final class DeleteListConfirmTask implements LongClickCallback {
    private GedczxzActivity activity;

    DeleteListConfirmTask(GedczxzActivity activity){
        this.activity = activity;
    }
	@Override
	public void onLongClick(){
		if (AppUtils.deleteFile(activity.listPath)){
			if (AppUtils.getPrefIntOrZero("语言选择")==1){
				activity.showToast("Done");
			}else{
				activity.showToast("删除成功");
			};
		}else{
			if (AppUtils.getPrefIntOrZero("语言选择")==1){
				activity.showToast("Fail");
			}else{
				activity.showToast("删除失败");
			};
		};
		// The restart flag is set whether or not the deletion succeeded.
		AppUtils.putPrefBoolean("重启窗口",true);
		activity.finish();
	};
}
