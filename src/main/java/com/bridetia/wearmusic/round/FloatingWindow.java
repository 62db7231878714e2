/*
 * Holds the WindowManager fetched from the given Context and one new FrameLayout, which is
 * referenced twice as rootLayout and contentView. The constructor adds nothing to the window.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗. One FrameLayout is both the root that takes the bar and the view added to the window
 * manager.
 */
public final class FloatingWindow {
    WindowManager windowManager;
    ViewGroup rootLayout;
    View contentView;

    FloatingWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootLayout = new FrameLayout(context);
        contentView = rootLayout;
    }
}
