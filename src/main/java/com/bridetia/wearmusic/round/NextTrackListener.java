/*
 * Moves to the next track on click. It picks a random index when 切歌随机 is set and 播放顺序 is 1, and
 * otherwise the following index with wrap-around. It then loads and starts that track, sets its
 * lyrics, refreshes the labels and media info, and can export the title. trackIndex and playlist
 * live on JianrbfqActivity and are shared with the previous, completion and restore listeners.
 */
package com.bridetia.wearmusic.round;

final class NextTrackListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  NextTrackListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    // Both conditions must hold; 切歌随机 alone, or 播放顺序 1 alone, falls through to sequential order.
    if ((AppUtils.getPrefBoolean("切歌随机", false)) && (AppUtils.getPrefInt("播放顺序") == 1))
    {
      this.activity.audioPlayer.mediaPlayer.stop();
      this.activity.trackIndex = AppUtils.randomInt(0, this.activity.playlist.size() - 1);
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      // The lyric file is the track path cut before its last "." plus ".lrc", so a track and its
      // lyrics need the same base name in the same folder; without one, a placeholder line timed
      // at 00:00.00 is shown.
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
    }
    else
    {
      this.activity.audioPlayer.mediaPlayer.stop();
      // Wrap-around: with 5 tracks, index 4 goes to 0 and any other index i goes to i + 1.
      if (this.activity.trackIndex == this.activity.playlist.size() - 1)
        this.activity.trackIndex = 0;
      else
        this.activity.trackIndex = this.activity.trackIndex + 1;
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
    }
    // The track was loaded with true, and the pause icon is set so that the next PlayPauseListener
    // tap pauses.
    this.activity.playButton.loadImage("ic_pause.png");
    AudioMetadata songInfo = new AudioMetadata(this.activity, this.activity.playlist.get(this.activity.trackIndex));
    this.activity.artistLabel.setText(songInfo.artist);
    this.activity.titleLabel.setText(songInfo.title);
    // Empty tags fall back to the file base name for the title and to 未知艺人 for the artist.
    if (this.activity.titleLabel.getText().compareTo("") == 0)
      this.activity.titleLabel.setText(AppUtils.getFileBaseName(this.activity.playlist.get(this.activity.trackIndex)));
    if (this.activity.artistLabel.getText().compareTo("") == 0)
      this.activity.artistLabel.setText("未知艺人");
    this.activity.updateMediaInfo();
    // With 多功能键 set, the shown title is written to a .dat file in the launcher folder, which
    // StopPlaybackListener deletes on destroy.
    if (AppUtils.getPrefBoolean("多功能键", false))
    {
      AppUtils.createFile("/sdcard/BrideTia/launcher/");
      AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleLabel.getText());
    }
  }
}
