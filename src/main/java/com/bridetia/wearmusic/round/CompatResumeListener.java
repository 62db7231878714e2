/*
 * Resume callback of the JianrbfqActivity player page that applies choices other pages left in
 * preferences: a newly picked track, a restart request and the process-protection setting. For a
 * picked track it loads the audio, lyrics, title and artist, then refreshes the media info and the
 * play icon. validateScanPath and the timer interval are applied on every resume.
 */
package com.bridetia.wearmusic.round;

final class CompatResumeListener
  implements ResumeListener
{
  private JianrbfqActivity activity;

  CompatResumeListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Applies one-shot preference flags. Each flag is cleared before it is acted on, so it runs only
   * once.
   */
  @Override
  public final void onResume()
  {
    if (AppUtils.getPrefBoolean("是否选歌", false))
    {
      // Cleared first so a later resume does not load the same pick again. 歌曲序号 must be a valid
      // playlist index.
      AppUtils.putPrefBoolean("是否选歌", false);
      this.activity.trackIndex = AppUtils.getPrefInt("歌曲序号");
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      // The .lrc file sits beside the track with the extension replaced. For example, a.mp3 pairs
      // with a.lrc.
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
      // AudioMetadata reads the title and artist from the track file. Either may come back empty,
      // and the fallbacks below handle that.
      AudioMetadata songInfo = new AudioMetadata(this.activity, this.activity.playlist.get(this.activity.trackIndex));
      this.activity.artistLabel.setText(songInfo.artist);
      this.activity.titleLabel.setText(songInfo.title);
      // An empty title falls back to AppUtils.getFileBaseName of the track path, so some name is
      // always shown.
      if (this.activity.titleLabel.getText().compareTo("") == 0)
        this.activity.titleLabel.setText(AppUtils.getFileBaseName(this.activity.playlist.get(this.activity.trackIndex)));
      if (this.activity.artistLabel.getText().compareTo("") == 0)
        this.activity.artistLabel.setText("未知艺人");
      this.activity.updateMediaInfo();
      // With 多功能键 on, the current title is also saved to hankmimusic.dat, after its folder is
      // created.
      if (AppUtils.getPrefBoolean("多功能键", false))
      {
        AppUtils.createFile("/sdcard/BrideTia/launcher/");
        AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleLabel.getText());
      }
      // Set to the pause icon, as the track-change listeners do after setSource(..., true).
      this.activity.playButton.loadImage("ic_pause.png");
    }
    // Runs on every resume, whether or not a track was picked.
    this.activity.validateScanPath();
    if (AppUtils.getPrefBoolean("重启窗口", false))
    {
      AppUtils.putPrefBoolean("重启窗口", false);
      // The flag is cleared before recreate so the new instance does not recreate again.
      this.activity.recreate();
    }
    // 10000 when 强力进程保护 is on; 0 leaves screenOffTimer stopped.
    if (AppUtils.getPrefBoolean("强力进程保护", false))
      this.activity.screenOffTimer.setInterval(10000);
    else
      this.activity.screenOffTimer.setInterval(0);
  }
}
