/*
 * Click callback for JianrbfqActivity that opens yinlkzPage; unlike OpenVolumePageAction on
 * ZhengzbfActivity, it changes no flag first.
 */
package com.bridetia.wearmusic.round;

final class OpenVolumePageListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  OpenVolumePageListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Opens yinlkzPage without finishing this activity.
   */
  @Override
  public final void onClick()
  {
    this.activity.openActivity(this.activity.yinlkzPage);
  }
}
