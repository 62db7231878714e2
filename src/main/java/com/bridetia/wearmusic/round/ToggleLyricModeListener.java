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
   * Switches between the lyric-only view and the normal controls. sleeping records which view is
   * showing.
   */
  @Override
  public final void onClick()
  {
    if (!this.activity.sleeping)
    {
      // Lyric view stops powerTimer. Leaving it starts the timer again only when 强力进程保护 is set.
      this.activity.powerTimer.setInterval(0);
      this.activity.playbackRow.setVisible(false);
      this.activity.buttonRow.setVisible(false);
      this.activity.volumeBar.setVisible(false);
      this.activity.progressView.setVisible(true);
      this.activity.lyricsLabel.setTextColor("#FFEB1F1F");
      // The screen stays on in lyric view unless 息屏歌词 is set.
      if (!AppUtils.getPrefBoolean("息屏歌词", false))
        JianrbfqActivity.instance.setKeepScreenOn(true);
      this.activity.sleeping = true;
      this.activity.progressView.focusView();
    }
    else
    {
      if (AppUtils.getPrefBoolean("强力进程保护", false))
        this.activity.powerTimer.setInterval(10000);
      this.activity.playbackRow.setVisible(true);
      this.activity.buttonRow.setVisible(true);
      if (AppUtils.getPrefBoolean("进度条", false))
        this.activity.volumeBar.setVisible(true);
      else
        this.activity.volumeBar.setVisible(false);
      this.activity.progressView.setVisible(false);
      this.activity.lyricsLabel.setTextColor("#FFFFFF");
      JianrbfqActivity.instance.setKeepScreenOn(false);
      this.activity.sleeping = false;
      this.activity.progressView.getLyricView().clearFocus();
    }
  }
}
