package com.bridetia.wearmusic.round;

/**
 * Run by BaseActivity.onResume after the activity resumes.
 */
public interface ResumeListener {
    void onResume();
}
