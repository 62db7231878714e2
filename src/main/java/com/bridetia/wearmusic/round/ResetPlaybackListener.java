/*
 * On activity destroy, dismisses the notification and floating window, zeroes all three timers,
 * deletes a data file, stops playback if it is running, and stores the current track index.
 */
package com.bridetia.wearmusic.round;

class ResetPlaybackListener implements DestroyListener {
    private ZhengzbfActivity activity;

    ResetPlaybackListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        // 取消通知
        activity.notificationHelper.cancel();
        // The flag is cleared before the floating window's view is removed from the window
        // manager.
        activity.showFloatOnPause = false;
        FloatingWindow floatingWindow = activity.floatController.floatingWindow;
        floatingWindow.windowManager.removeView(floatingWindow.contentView);
        // 移除定时器
        activity.clockTimer.setInterval(0);
        activity.screenOffTimer.setInterval(0);
        activity.countdownTimer.setInterval(0);
        // Deletes hankmimusic.dat under /sdcard/BrideTia/launcher/.
        AppUtils.deleteFile("/sdcard/BrideTia/launcher/" + "hankmimusic.dat");
        // 停止播放
        if (activity.audioPlayer.mediaPlayer.isPlaying()) {
            activity.audioPlayer.mediaPlayer.stop();
        }
        // 保存状态
        AppUtils.putPrefInt("上次播放曲目", activity.trackIndex);
    }
}
