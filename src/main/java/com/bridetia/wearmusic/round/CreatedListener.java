/*
 * Hook for work that needs the page fully set up, including its param.
 */
package com.bridetia.wearmusic.round;

/**
 * Run at the end of BaseActivity.onCreate, after initViews and initData.
 */
public interface CreatedListener {
    void onCreated();
}
