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
        activity.paused = false;
        FloatingWindow floatingWindow = activity.mediaPanel.floatingWindow;
        // WindowManager.removeView throws if contentView is not attached to it.
        floatingWindow.windowManager.removeView(floatingWindow.contentView);
        // 移除定时器
        activity.topTimeToggle.setInterval(0);
        activity.screenOffToggle.setInterval(0);
        activity.timerToggle.setInterval(0);
        AppUtils.deleteFile("/sdcard/BrideTia/launcher/" + "hankmimusic.dat");
        // 停止播放
        if (activity.playlistManager.mediaPlayer.isPlaying()) {
            activity.playlistManager.mediaPlayer.stop();
        }
        // 保存状态
        AppUtils.putPrefInt("上次播放曲目", activity.timingSeconds);
    }
}
