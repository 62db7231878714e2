/*
 * Receives the download URL that DownloadPageParser builds from a page.
 */
package com.bridetia.wearmusic.round;

public interface UrlCallback {
    void onUrlResolved(String url);
}
