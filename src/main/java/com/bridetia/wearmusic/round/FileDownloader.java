/*
 * Static download helper with no shared state between calls. Each call starts its own thread,
 * follows up to five redirects and reads the whole body into memory while posting percentage
 * progress. It can also write the body to a file, then posts the result. All callbacks go through
 * one main-looper Handler per call, so they arrive in the order they were posted.
 */
package com.bridetia.wearmusic.round;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET on a worker thread. Every callback is posted to the main thread, so none runs inside
 * download() and a listener set right after the call still gets the result. A bad or empty URL,
 * an HTTP error or an I/O error is reported through onFailure; download() never throws.
 */
public final class FileDownloader {
    // Keeps the body in memory and hands it to onSuccess.
    public static void download(String url, DownloadCallback callback) {
        download(url, null, callback);
    }

    // Also writes the body to savePath; the folder must exist.
    public static void download(final String url, final String savePath, final DownloadCallback callback) {
        // Created on the calling thread but bound to the main looper, so download may be called
        // from any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URL address = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) address.openConnection();
                // Redirects are followed by hand too, because the connection does not follow a
                // switch between http and https.
                for (int redirects = 0; connection.getResponseCode() / 100 == 3 && redirects < 5; redirects++) {
                    // Location may be relative; resolving it against the current address handles
                    // both relative and absolute forms.
                    address = new URL(address, connection.getHeaderField("Location"));
                    connection.disconnect();
                    connection = (HttpURLConnection) address.openConnection();
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
                // Content-Length is -1 when the server does not send it; then no progress is
                // reported.
                long length = connection.getContentLengthLong();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream input = connection.getInputStream();
                byte[] buffer = new byte[8192];
                int read;
                int lastPercent = -1;
                while ((read = input.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                    if (length > 0) {
                        // Widened to long before multiplying so large bodies do not overflow:
                        // 1,500,000 of 3,000,000 bytes gives 50.
                        final int percent = (int) (body.size() * 100L / length);
                        // Only changed values are posted, so the main thread gets one call per
                        // percent rather than one per 8 KB read.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> callback.onProgress(percent));
                        }
                    }
                }
                input.close();
                connection.disconnect();
                // A body shorter than the announced length counts as a failure, and nothing is
                // written to savePath.
                if (length > 0 && body.size() < length) throw new java.io.IOException("unexpected end of stream");
                final byte[] data = body.toByteArray();
                if (savePath != null) {
                    FileOutputStream output = new FileOutputStream(savePath);
                    output.write(data);
                    output.close();
                }
                // The name is the last path segment of the requested URL.
                String path = new URL(url).getPath();
                // For example, a URL path of /music/rain.mp3 gives the name rain.mp3.
                final String name = path.substring(path.lastIndexOf('/') + 1);
                main.post(() -> callback.onSuccess(name, data));
            } catch (Exception e) {
                // The message is the exception's toString, such as java.io.IOException: HTTP 404,
                // and it is passed to the listener as is.
                final String message = String.valueOf(e);
                main.post(() -> callback.onFailure(message));
            }
        }).start();
    }
}
