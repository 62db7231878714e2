/*
 * Restores the track saved under 上次播放曲目 once the scan finishes, first showing controlLayout and
 * hiding loadingImage. StopPlaybackListener writes that value on destroy. It falls back to index 0
 * when the saved index no longer fits the playlist. Unlike the next, previous and completion
 * paths, it passes false to setSource and does not change the play button icon.
 */
package com.bridetia.wearmusic.round;

final class RestoreLastTrackListener
  implements PostExecuteListener
{
  private JianrbfqActivity activity;

  RestoreLastTrackListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Runs after the scan. It shows the controls and loads the saved track with false. If the
   * playlist is empty, it opens wuyytsPage instead.
   */
  @Override
  public final void onResult()
  {
    // The controls are shown and the loading image hidden before the empty check, so they change
    // even when the screen then finishes.
    this.activity.controlLayout.setVisible(true);
    this.activity.loadingImage.setVisible(false);
    if (!this.activity.playlist.isEmpty())
    {
      // The saved index is used only while it is below the playlist size; for example, a saved 7
      // with 5 tracks falls back to 0, while a saved 3 is kept.
      if (this.activity.playlist.size() > AppUtils.getPrefIntOrZero("上次播放曲目"))
      {
        this.activity.trackIndex = AppUtils.getPrefIntOrZero("上次播放曲目");
        // The player is stopped before setSource replaces its source, in both branches.
        this.activity.audioPlayer.mediaPlayer.stop();
        this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), false);
        // The lyric file is the track path before its last "." plus ".lrc"; when it does not
        // exist, the placeholder line timed at 00:00.00 is shown.
        if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
          this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
        else
          this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
      }
      else
      {
        this.activity.trackIndex = 0;
        this.activity.audioPlayer.mediaPlayer.stop();
        this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), false);
        if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
          this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
        else
          this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
      }
      // Labels come from AudioMetadata for the chosen track; an empty title becomes the file base
      // name and an empty artist becomes 未知艺人.
      AudioMetadata songInfo = new AudioMetadata(this.activity, this.activity.playlist.get(this.activity.trackIndex));
      this.activity.artistLabel.setText(songInfo.artist);
      this.activity.titleLabel.setText(songInfo.title);
      if (this.activity.titleLabel.getText().compareTo("") == 0)
        this.activity.titleLabel.setText(AppUtils.getFileBaseName(this.activity.playlist.get(this.activity.trackIndex)));
      if (this.activity.artistLabel.getText().compareTo("") == 0)
        this.activity.artistLabel.setText("未知艺人");
      this.activity.updateMediaInfo();
      // With 多功能键 set, the restored title is written to the launcher .dat file, matching what the
      // track-change listeners write.
      if (AppUtils.getPrefBoolean("多功能键", false))
      {
        AppUtils.createFile("/sdcard/BrideTia/launcher/");
        AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleLabel.getText());
      }
    }
    else
    {
      // When no music was found, this screen ends and the user is sent to wuyytsPage.
      this.activity.finish();
      this.activity.openActivity(this.activity.wuyytsPage);
    }
  }
}
