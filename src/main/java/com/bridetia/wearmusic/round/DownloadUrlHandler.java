package com.bridetia.wearmusic.round;

final class DownloadUrlHandler implements UrlCallback {
    private Baizyxz2Activity activity;

    DownloadUrlHandler(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUrlResolved(String url) {
        activity.loaded = false;
        // A value of 1 selects the English status text. Every other value shows the default text.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            activity.statusLabel.setText2("Loading(0%)");
        } else {
            activity.statusLabel.setText2("即将开始下载");
        }

        // The stored folder name is appended to the whitenoise base path as is. Progress goes to
        // the activity's downloader.
        FileDownloader.download(url, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + AppUtils.getPrefStringOrEmpty("白噪音路径"), new DownloadEventForwarder(activity.downloader));
    }
}
