/*
 * Click callback that only finishes LianwtsActivity; the activity reference is its only state.
 */
package com.bridetia.wearmusic.round;

final class FinishLianwtsListener
  implements ClickCallback
{
  private LianwtsActivity activity;

  FinishLianwtsListener(LianwtsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    this.activity.finish();
  }
}
