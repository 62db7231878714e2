/*
 * On click, stores 展示付费警告弹窗 as false and then finishes the JihAPPActivity that owns this listener.
 */
package com.bridetia.wearmusic.round;

final class DisablePaidWarningListener
  implements ClickCallback
{
  private JihAPPActivity activity;

  DisablePaidWarningListener(JihAPPActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    AppUtils.putPrefBoolean("展示付费警告弹窗", false);
    this.activity.finish();
  }
}
