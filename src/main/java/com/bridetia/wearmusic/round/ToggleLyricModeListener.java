/*
 * Flips JianrbfqActivity between the lyric view and the normal controls by changing visibility,
 * the lyrics label colour, keep-screen-on and focus; lyricMode is updated near the end of each
 * branch.
 */
package com.bridetia.wearmusic.round;

final class ToggleLyricModeListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  ToggleLyricModeListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Switches between the lyric-only view and the normal controls. lyricMode records which view is
   * showing.
   */
  @Override
  public final void onClick()
  {
    if (!this.activity.lyricMode)
    {
      // Lyric view stops screenOffTimer. Leaving it starts the timer again only when 强力进程保护 is set.
      this.activity.screenOffTimer.setInterval(0);
      this.activity.titleRow.setVisible(false);
      this.activity.buttonRow.setVisible(false);
      this.activity.seekBar.setVisible(false);
      this.activity.lyricPanel.setVisible(true);
      this.activity.lyricsLabel.setTextColor("#FFEB1F1F");
      // Keep-screen-on is turned on only when 息屏歌词 is false, while leaving the lyric view always
      // turns it off.
      if (!AppUtils.getPrefBoolean("息屏歌词", false))
        JianrbfqActivity.instance.setKeepScreenOn(true);
      this.activity.lyricMode = true;
      // Focus moves to the lyric panel on entry and is cleared from its lyric view on exit.
      this.activity.lyricPanel.focusView();
    }
    else
    {
      if (AppUtils.getPrefBoolean("强力进程保护", false))
        this.activity.screenOffTimer.setInterval(10000);
      this.activity.titleRow.setVisible(true);
      this.activity.buttonRow.setVisible(true);
      // The seek bar returns according to the 进度条 setting, not according to whether it was visible
      // before.
      if (AppUtils.getPrefBoolean("进度条", false))
        this.activity.seekBar.setVisible(true);
      else
        this.activity.seekBar.setVisible(false);
      this.activity.lyricPanel.setVisible(false);
      this.activity.lyricsLabel.setTextColor("#FFFFFF");
      JianrbfqActivity.instance.setKeepScreenOn(false);
      this.activity.lyricMode = false;
      this.activity.lyricPanel.getLyricView().clearFocus();
    }
  }
}
