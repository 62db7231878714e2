/*
 * Click handler for a Baizyxz2Activity page. It closes the page once loaded is true, and otherwise
 * shows a short toast in the selected language.
 */
package com.bridetia.wearmusic.round;

final class BackPressHandler implements ClickCallback {

	private Baizyxz2Activity activity;

	BackPressHandler(Baizyxz2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// A tap leaves the page only while no download is running.
		if (activity.loaded) {
			activity.finish();
		} else if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			activity.showToast("Downloading");
		} else {
			activity.showToast("正在下载");
		}
	}
}
