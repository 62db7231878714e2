/*
 * Takes no argument and returns nothing, so results reach it only through other state.
 */
package com.bridetia.wearmusic.round;

/**
 * The step an AsyncRunner runs on the main thread after its background task.
 */
public interface PostExecuteListener {
    void onResult();
}
