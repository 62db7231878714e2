/*
 * Non-visual helper that moves one piece of work off the main thread and reports back on it.
 * Callers set backgroundTask and, optionally, postExecuteListener, then call executeTask.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs backgroundTask on a worker thread, then postExecuteListener, if set, on the main thread.
 */
public final class AsyncRunner extends BaseWidget2 {

	public BackgroundTask backgroundTask;

	public PostExecuteListener postExecuteListener;

	private Handler handler = new Handler(Looper.getMainLooper());

	public AsyncRunner() {
	}

	public AsyncRunner(Context context) {
		super(context);
	}

	/**
	 * The start is first posted to the main thread, so fields set later in the same main-thread
	 * step (e.g. initViews starts it, initData sets the task) are in place when it runs.
	 */
	public final void executeTask() {
		handler.post(new Runnable() {
			@Override
			public final void run() {
				new Thread(new Runnable() {
					@Override
					public final void run() {
						// backgroundTask must be non-null by the time this worker runs. The value
						// compute returns is dropped, so results must be passed through shared
						// fields.
						backgroundTask.compute();
						handler.post(new Runnable() {
							@Override
							public final void run() {
								// The listener is read only when the result is posted, so one set
								// while the task is running is still called.
								if (postExecuteListener != null) {
									postExecuteListener.onResult();
								}
							}
						});
					}
				}).start();
			}
		});
	}
}
