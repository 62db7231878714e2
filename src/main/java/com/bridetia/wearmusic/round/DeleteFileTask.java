package com.bridetia.wearmusic.round;

/**
 * A long press deletes the file at filePath and its matching .lrc file, then closes the page.
 */
final class DeleteFileTask implements LongClickCallback{
	
	private ShancwjActivity activity;
	
	DeleteFileTask(ShancwjActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onLongClick() {
		// && skips the second delete if the first fails; success needs both calls to return true.
		if (AppUtils.deleteFile(activity.filePath)
		&& AppUtils.deleteFile(PathUtils.left(activity.filePath, PathUtils.lastIndexOfFrom(activity.filePath, ".", activity.filePath.length() - 1)) + ".lrc")) {
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				activity.showToast("Done");
			}else {
				activity.showToast("删除成功");
			}
		}else {
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				activity.showToast("Fail");
			}else {
				activity.showToast("删除失败");
			}
		}
		// This flag is set whether or not the deletion succeeded.
		AppUtils.putPrefBoolean("重启窗口", true);
		activity.finish();
	}
}
