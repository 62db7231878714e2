/*
 * Floating overlay controller. The constructor builds a FloatingWindow and adds its content view
 * to the window manager right away. Every view registered through makeDraggable or traverseViews
 * sends its touches here. onTouch moves the whole window by the raw finger delta, using one lastX,
 * lastY pair shared by all registered views, and reports the end of a real drag to
 * dragEndListener. A TYPE_APPLICATION_OVERLAY window needs API 26 or higher and the overlay
 * permission.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 可拖动悬浮窗. The window is centred on the screen, so setOffsetX(-screenWidth / 2) puts the bar's
 * centre on the left edge. A drag moves the window; a touch that moved no further than the touch
 * slop stays a click.
 */
public final class DragController extends BaseWidget2 implements View.OnTouchListener {
    public FloatingWindow floatingWindow;
    public DragEndListener dragEndListener;
    private WindowManager.LayoutParams layoutParams;
    private int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragged;

    public DragController(Context context) {
        super(context);
        // Density-scaled distance, in pixels, that a finger may move before the gesture counts as
        // a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        floatingWindow = new FloatingWindow(context);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.CENTER;
        floatingWindow.windowManager.addView(floatingWindow.contentView, layoutParams);
    }

    public void makeDraggable(BaseWidget widget) {
        widget.createView().setOnTouchListener(this);
    }

    /**
     * The view and every descendant drag the window.
     */
    public void traverseViews(View view) {
        view.setOnTouchListener(this);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                traverseViews(group.getChildAt(i));
            }
        }
    }

    public void setOffsetX(int x) {
        layoutParams.x = x;
        floatingWindow.windowManager.updateViewLayout(floatingWindow.contentView, layoutParams);
    }

    /**
     * Clickable views still get the touch, so their clicks work; a drag ends as a cancel for them.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragged = false;
                // Non-clickable views claim the gesture so they keep receiving moves. Clickable
                // ones return false but still drag, because this listener runs before their own
                // touch handling on every event.
                return !view.isClickable();
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getRawX() - lastX) < touchSlop
                        && Math.abs(event.getRawY() - lastY) < touchSlop) {
                    // Inside the slop on both axes the event passes through, so small jitter
                    // neither moves the window nor cancels a click.
                    return false;
                }
                dragged = true;
                // A finger moving from raw x 100 to 130 adds 30 to layoutParams.x. The last point
                // is then reset, so the next move adds only its own step.
                layoutParams.x += (int) (event.getRawX() - lastX);
                layoutParams.y += (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                floatingWindow.windowManager.updateViewLayout(floatingWindow.contentView, layoutParams);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // The release becomes a cancel before the view handles it, so a drag that ends
                    // over a button does not click it.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    if (dragEndListener != null) {
                        dragEndListener.onDragEnd();
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
