/*
 * Repeating main-thread timer widget. setInterval schedules the tick runnable on a Handler bound
 * to the main looper, and each run reposts itself before it notifies tickListener. The running
 * flag only controls whether the listener is called; the schedule keeps going while it is false.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Calls tickListener every interval milliseconds on the main thread. setInterval(0) stops it;
 * setRunning(false) keeps the ticks from reaching the listener until setRunning(true).
 */
public final class RepeatTimer extends BaseWidget2 {

	public TickListener tickListener;

	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Delay in milliseconds used by every repost; setInterval schedules nothing when it is 0 or
	 * less.
	 */
	private int interval;

	private boolean running = true;

	// The next tick is posted before the listener runs, so a listener that calls setInterval
	// replaces it.
	private Runnable tick = new Runnable() {
		@Override
		public final void run() {
			handler.postDelayed(this, interval);
			if (running && tickListener != null) {
				tickListener.onTick();
			}
		}
	};

	public RepeatTimer() {
	}

	public RepeatTimer(Context context) {
		super(context);
	}

	/**
	 * 0 stops the timer; a positive value restarts it, the first tick coming after one interval.
	 */
	public final void setInterval(int ms) {
		// Removing any pending tick first means repeated setInterval calls never leave two tick
		// chains running at once.
		handler.removeCallbacks(tick);
		interval = ms;
		if (ms > 0) {
			handler.postDelayed(tick, ms);
		}
	}

	public final void setRunning(boolean value) {
		running = value;
	}
}
