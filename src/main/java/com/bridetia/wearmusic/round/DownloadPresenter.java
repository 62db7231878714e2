/*
 * Holds a DownloadController and the UrlCallback that DownloadPageParser reads after parsing.
 */
package com.bridetia.wearmusic.round;

/**
 * 下载展示器
 */
public final class DownloadPresenter extends BaseWidget2 {
    public DownloadController httpClient;

    /**
     * 地址解析完成后的回调
     */
    public UrlCallback urlCallback;

    public DownloadPresenter() {
        httpClient = new DownloadController();
    }
}
