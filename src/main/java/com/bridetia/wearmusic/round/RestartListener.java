/*
 * Callback contract for code that must react when an activity is restarted.
 */
package com.bridetia.wearmusic.round;

/**
 * Run by BaseActivity.onRestart after the activity restarts.
 */
public interface RestartListener {
    void onRestart();
}
