/*
 * Turns touch gestures on an LrcView into lyric scrolling. A drag moves offsetY within the first
 * and last line bounds, a fling hands its velocity to the view's scroller, and a confirmed tap on
 * the indicator while scrolling seeks to the centred line. Each gesture removes the pending
 * resetRunnable, which would otherwise end manual scrolling and return to the current line.
 * Scrolling and seeking require the view to be ready and a playClickListener to be set.
 */
package com.bridetia.wearmusic.round;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LrcGestureListener extends GestureDetector.SimpleOnGestureListener {
    private LrcView lrcView;
    /**
     * Records whether the last down stopped a fling, so the following tap is not treated as a
     * label tap.
     */
    private boolean wasFlinging = false;

    LrcGestureListener(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (!lrcView.isReady()) {
            // While lyrics are not ready, the down counts as handled only when a label is shown.
            return lrcView.label != null;
        }

        lrcView.onTouchStart();
        // 移除 reset 任务
        lrcView.removeCallbacks(lrcView.resetRunnable);
        // 点击时判断是否有滚动
        if (lrcView.flinging) {
            wasFlinging = true;
            // A touch stops any running fling at its current offset.
            lrcView.scroller.forceFinished(true);
        } else {
            wasFlinging = false;
        }
        return lrcView.playClickListener != null || lrcView.label != null;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2,
            float velocityX, float velocityY) {
        if (!lrcView.isReady() || lrcView.playClickListener == null) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        if (lrcView.scrolling) {
            lrcView.onFlingStart();
            // 移除 reset 任务
            lrcView.removeCallbacks(lrcView.resetRunnable);
            // 根据垂直方向的滑动速度惯性滚动
            lrcView.scroller.fling(0, (int)lrcView.offsetY, 0, (int)velocityY, 0, 0,
                    (int)lrcView.lineOffset(lrcView.lines.size() - 1),
                    (int)lrcView.lineOffset(0));
            return true;
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2,
            float distanceX, float distanceY) {
        if (!lrcView.isReady() || lrcView.playClickListener == null) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        // The first scroll callback only enters scrolling mode, and its distance is not applied.
        if (!lrcView.scrolling) {
            // 开始手势滚动
            lrcView.scrolling = true;
        } else {
            // distanceY is the previous position minus the current one, so dragging down 20 pixels
            // moves offsetY from -300 to -280.
            lrcView.offsetY -= distanceY;
            // 上下边界线，上面是第一行允许显示在竖直中心；下面相反
            lrcView.offsetY = Math.min(lrcView.offsetY, lrcView.lineOffset(0));
            lrcView.offsetY = Math.max(lrcView.offsetY,
                    lrcView.lineOffset(lrcView.lines.size() - 1));
        }
        lrcView.invalidate();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (lrcView.isReady() && lrcView.playClickListener != null
                && lrcView.scrolling
                && lrcView.indicator.getBounds().contains((int)e.getX(), (int)e.getY())) {
            // Seeks to the start time of the line now at the vertical centre.
            int line = lrcView.getCenterLine();
            // 执行跳转到指定位置
            long timeMillis = lrcView.lines.get(line).timeMillis;
            if (lrcView.playClickListener != null) {
                lrcView.playClickListener.onPlayClick(timeMillis);
                lrcView.scrolling = false;
                // 移除 reset 任务
                lrcView.removeCallbacks(lrcView.resetRunnable);
                // Sets the highlight at once, before the next position update arrives.
                lrcView.currentLine = line;
                lrcView.invalidate();
                return true;
            }
        } else if (lrcView.label != null && !wasFlinging) {
            e.getX();
            e.getY();
        }
        return super.onSingleTapConfirmed(e);
    }
}
