package com.bridetia.wearmusic.round;

import android.os.Build;

final class CheckAndroidVersionAction implements ClickCallback {
    private XiaogjzyActivity toolsActivity;

    CheckAndroidVersionAction(XiaogjzyActivity activity) {
        this.toolsActivity = activity;
    }

    @Override
    public final void onClick() {
        // SDK_INT above 29 means Android 11 (API 30) or newer. Those systems get an alert, and
        // baizyxzPage is never opened.
        if(Build.VERSION.SDK_INT > 29) {
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.toolsActivity.showAlert("This feature is not supported on systems above Android11 for the time being");
                return;
            }
            this.toolsActivity.showAlert("Android11及更新系统暂不支持此功能");
            return;
        }
        this.toolsActivity.openActivity(this.toolsActivity.baizyxzPage);
    }
}
