/*
 * Builds a download URL from a page's text by joining the value quoted after "domianload = '" with
 * a suffix found after "downloads = '". It then hands the result to the presenter's urlCallback.
 */
package com.bridetia.wearmusic.round;

/**
 * 下载页解析器
 */
public final class DownloadPageParser implements DataListener {
    private DownloadPresenter presenter;

    public DownloadPageParser(DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onData(String data) {
        String prefix = PathUtils.between(data, "domianload = '", "'");
        String suffix = PathUtils.between(data, "downloads = '", "';");
        if (suffix == "") {
            suffix = PathUtils.between(data, "domianload + '", "'");
        }
        if (presenter.urlCallback != null) {
            UrlCallback callback = presenter.urlCallback;
            // Plain concatenation: a prefix of "a/" and a suffix of "b.mp3" give "a/b.mp3".
            String url = prefix + suffix;
            PathUtils.between(data, "<title>", "</title>");
            callback.onUrlResolved(url);
        }
    }
}
