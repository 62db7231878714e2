/*
 * Progress callback of the Baizyxz2Activity download page. Each call rewrites statusLabel; for
 * example, 42 shows Loading(42%) in English.
 */
package com.bridetia.wearmusic.round;

final class DownloadProgressListener implements ProgressListener {

	private Baizyxz2Activity activity;

	DownloadProgressListener(Baizyxz2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgress(int percentage) {
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			activity.statusLabel.setText2("Loading(" + percentage + "%)");
		} else {
			activity.statusLabel.setText2("正在下载(" + percentage + "%)");
		}
	}
}
