/*
 * Drag-end callback for ZhengzbfActivity's floating controller. The screen width comes from the
 * static ZhengzbfActivity.instance rather than from the stored activity.
 */
package com.bridetia.wearmusic.round;

//滑动结束监听器
class SnapFloatWindowListener implements DragEndListener {
    private ZhengzbfActivity activity;

    SnapFloatWindowListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    /**
     * After a drag the panel snaps to minus half the screen width. For example, a 454 px wide
     * screen gives -227, using integer division.
     */
    @Override
    public void onDragEnd() {
        // 偏移为负的半个屏幕宽度
        activity.floatController.setOffsetX(
                0 - AppUtils.getScreenWidth(ZhengzbfActivity.instance) / 2);
    }
}
