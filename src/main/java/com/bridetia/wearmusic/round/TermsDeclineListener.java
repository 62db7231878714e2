/*
 * Stores false under the service terms key and exits the app, unlike accepting, which only closes
 * the screen.
 */
package com.bridetia.wearmusic.round;

// Decline 按钮点击（不同意并退出）
final class TermsDeclineListener implements ClickCallback {
    private FuwtkActivity activity;

    TermsDeclineListener(FuwtkActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefBoolean("服务条款",false);
		activity.exitApp();
	};
}
