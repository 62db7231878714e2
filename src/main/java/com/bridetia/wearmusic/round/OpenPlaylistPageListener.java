/*
 * Click callback for JianrbfqActivity that opens the page stored in boflbPage, with no parameter
 * and no preference change.
 */
package com.bridetia.wearmusic.round;

final class OpenPlaylistPageListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  OpenPlaylistPageListener(JianrbfqActivity activity)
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
