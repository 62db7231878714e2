/*
 * On click, opens houtbftsPage once and then finishes the activity. The "后台提示" preference defaults
 * to true and is cleared before the page opens, so later clicks only finish.
 */
package com.bridetia.wearmusic.round;

// 退出提示点击事件
class ExitPromptListener implements ClickCallback {
    private ZhengzbfActivity activity;

    ExitPromptListener(ZhengzbfActivity activity) {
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
