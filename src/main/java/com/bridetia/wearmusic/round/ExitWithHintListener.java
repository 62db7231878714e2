/*
 * On click, opens houtbftsPage only while 后台提示 is still true (its default), clearing it first so
 * the page appears once, then finishes.
 */
package com.bridetia.wearmusic.round;

final class ExitWithHintListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  ExitWithHintListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    if (AppUtils.getPrefBoolean("后台提示", true))
    {
      AppUtils.putPrefBoolean("后台提示", false);
      this.activity.openActivity(this.activity.houtbftsPage);
    }
    this.activity.finish();
  }
}
