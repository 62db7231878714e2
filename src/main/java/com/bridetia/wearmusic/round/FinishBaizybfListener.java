/*
 * Click callback that only finishes BaizybfActivity; the activity reference is its only state.
 */
package com.bridetia.wearmusic.round;

final class FinishBaizybfListener
  implements ClickCallback
{
  private BaizybfActivity activity;

  FinishBaizybfListener(BaizybfActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    this.activity.finish();
  }
}
