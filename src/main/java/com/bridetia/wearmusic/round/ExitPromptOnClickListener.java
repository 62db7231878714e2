/*
 * Opens houtbftsPage on the first click only, using the "后台提示" preference (true by default, then
 * set false), and finishes the activity on every click.
 */
package com.bridetia.wearmusic.round;

// 退出点击事件
class ExitPromptOnClickListener implements ClickCallback {
	private ZhengzbfActivity activity;

	ExitPromptOnClickListener(ZhengzbfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		if (AppUtils.getPrefBoolean("后台提示", true)) {
			AppUtils.putPrefBoolean("后台提示", false);
			activity.openActivity(activity.houtbftsPage);
		}
		activity.finish();
	}
}
