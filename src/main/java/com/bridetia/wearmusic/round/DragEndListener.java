/*
 * Called by DragController on release after a touch moved past the touch slop.
 */
package com.bridetia.wearmusic.round;

//滑动结束监听接口
public interface DragEndListener {
    void onDragEnd();
}
