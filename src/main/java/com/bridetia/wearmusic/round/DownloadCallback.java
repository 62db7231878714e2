/*
 * Each download ends with exactly one onFailure or onSuccess, posted after all its onProgress
 * calls.
 */
package com.bridetia.wearmusic.round;

/**
 * FileDownloader's events. Every call arrives on the main thread, after download() has returned.
 */
public interface DownloadCallback {
    void onProgress(int percentage);

    void onFailure(String errorMessage);

    void onSuccess(String name, byte[] data);
}
