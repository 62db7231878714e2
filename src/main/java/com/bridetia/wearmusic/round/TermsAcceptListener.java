/*
 * Stores true under the service terms key, then finishes only this screen rather than the whole
 * app.
 */
package com.bridetia.wearmusic.round;

// Agree 按钮点击（同意并继续）
final class TermsAcceptListener implements ClickCallback {
    private FuwtkActivity activity;

    TermsAcceptListener(FuwtkActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(){
		AppUtils.putPrefBoolean("服务条款",true);
		activity.finish();
	};
}
