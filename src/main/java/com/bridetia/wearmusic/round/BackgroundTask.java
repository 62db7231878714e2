/*
 * Callback for background work. compute runs off the main thread, so it must not touch views.
 */
package com.bridetia.wearmusic.round;

/**
 * The work an AsyncRunner runs on its worker thread.
 */
public interface BackgroundTask {
    Object compute();
}
