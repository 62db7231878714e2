/*
 * Wraps the system vibrator so that callers can trigger one fixed one-second buzz through
 * vibrate().
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.os.Vibrator;

public final class VibrationHelper extends BaseWidget2 {
    private Vibrator vibrator;

    /**
     * The vibrator is looked up once here and reused by every vibrate() call.
     */
    public VibrationHelper(Context context) {
        super(context);
        // 获取系统震动服务
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    // 触发单次震动的方法
    public final void vibrate() {
        long [] pattern = {0, 1000}; // 立即开始震动1秒
        vibrator.vibrate(pattern, -1); // -1 表示不重复
    }
}
