/*
 * Holds optional listener fields that download callbacks report to. download passes the URL to
 * FileDownloader with a DownloadDataForwarder, so only dataListener and stopListener receive its
 * results.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;

public final class DownloadController extends BaseWidget2 {
	public DoneListener doneListener;
	public ProgressListener progressListener;
	public FailureListener failureListener;
	public DataListener dataListener;
	public StopListener stopListener;
	
	public DownloadController() {
	}

	public DownloadController(Context context) {
		super(context);
	}

	public final void download(String url2) {
		DownloadCallback callback = new DownloadDataForwarder(this);
		FileDownloader.download(url2, callback);
	}
	
}
