package com.bridetia.wearmusic.round;

final class OpenSecondScreenListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  OpenSecondScreenListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Opens boflbPage without finishing this activity.
   */
  @Override
  public final void onClick()
  {
    this.activity.openActivity(this.activity.boflbPage);
  }
}
