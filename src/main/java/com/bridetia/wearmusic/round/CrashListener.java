/*
 * When the activity is created, resets the "崩溃了" preference to false and, only when no media files
 * are loaded yet, hides the controls, shows the loading view and starts the scan task.
 */
package com.bridetia.wearmusic.round;

// 清除崩溃标记
class CrashListener implements CreatedListener {
    private ZhengzbfActivity activity;

    CrashListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreated() {
        AppUtils.putPrefBoolean("崩溃了", false);
        // An empty list means nothing has been scanned yet, so the scan must run before the
        // controls are useful.
        if (activity.mediaFiles.isEmpty()) {
            activity.controlLayout.setVisible(false);
            activity.loadingView.setVisible(true);
            activity.scanRunner.executeTask();
        }
    }
}
