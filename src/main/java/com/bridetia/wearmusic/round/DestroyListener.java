/*
 * Hook for page cleanup, such as clearing keep-screen-on.
 */
package com.bridetia.wearmusic.round;

/**
 * Run by BaseActivity.onDestroy after the activity is destroyed.
 */
public interface DestroyListener {
    void onDestroy();
}
