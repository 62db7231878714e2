/*
 * Applies the mode that InputResultListener stored in pendingMode once the delayed timer ticks: 1
 * turns 兼容模式 on and 展示悬浮窗 off, and 2 turns 兼容模式 off, each with a toast before finishing.
 */
package com.bridetia.wearmusic.round;

final class CompatibilityModeListener
  implements TickListener
{
  private JianrjddhkActivity activity;

  CompatibilityModeListener(JianrjddhkActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTick()
  {
    // An interval of 0 stops the timer, so each delay applies the mode once; any pendingMode other
    // than 1 or 2 leaves the activity open.
    this.activity.timer.setInterval(0);
    if (this.activity.pendingMode == 1)
    {
      AppUtils.putPrefBoolean("兼容模式", true);
      AppUtils.putPrefBoolean("展示悬浮窗", false);
      // A 语言选择 value of 1 picks the English toast text, and any other value picks the Chinese one.
      if (AppUtils.getPrefIntOrZero("语言选择") == 1)
        this.activity.showToast("Compatibility mode ON");
      else
        this.activity.showToast("兼容模式已开启");
      this.activity.finish();
    }
    else if (this.activity.pendingMode == 2)
    {
      AppUtils.putPrefBoolean("兼容模式", false);
      if (AppUtils.getPrefIntOrZero("语言选择") == 1)
        this.activity.showToast("Compatibility mode OFF");
      else
        this.activity.showToast("兼容模式已关闭");
      this.activity.finish();
    }
  }
}
