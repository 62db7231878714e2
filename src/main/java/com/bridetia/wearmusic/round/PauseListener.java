/*
 * Takes no arguments and returns nothing; ResumeListener is the matching hook for resume.
 */
package com.bridetia.wearmusic.round;

/**
 * Run by BaseActivity.onPause after the activity pauses.
 */
public interface PauseListener {
    void onPause();
}
