/*
 * Chooses the next track by 播放顺序 when one finishes, loads and starts it with its lyrics, then
 * refreshes the labels, media info and optional launcher title file. It shares trackIndex,
 * randomIndex and playlist with the other JianrbfqActivity listeners.
 */
package com.bridetia.wearmusic.round;

final class TrackCompletionListener
  implements CompletionListener
{
  private JianrbfqActivity activity;

  TrackCompletionListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCompletion()
  {
    // The player is stopped before 播放顺序 is read; mode 2 relies on this stop because it reloads
    // without stopping again.
    this.activity.audioPlayer.mediaPlayer.stop();
    // Play order: 0 = sequential, 1 = random, 2 = repeat current track
    if (AppUtils.getPrefInt("播放顺序") == 0)
    {
      this.activity.audioPlayer.mediaPlayer.stop();
      // Sequential order wraps: with 5 tracks, index 4 goes to 0 and any other index i goes to i +
      // 1.
      if (this.activity.trackIndex == this.activity.playlist.size() - 1)
        this.activity.trackIndex = 0;
      else
        this.activity.trackIndex = this.activity.trackIndex + 1;
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      // The lyric path is the track path before its last "." plus ".lrc", and the placeholder line
      // is used when no such file exists.
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
    }
    else if (AppUtils.getPrefInt("播放顺序") == 1)
    {
      this.activity.audioPlayer.mediaPlayer.stop();
      // randomIndex holds the first draw. If it equals the current index, a second draw is taken as
      // it comes and can still repeat. For example, track 3 drawing 3 twice stays on 3.
      this.activity.randomIndex = AppUtils.randomInt(0, this.activity.playlist.size() - 1);
      if (this.activity.trackIndex != this.activity.randomIndex)
        this.activity.trackIndex = this.activity.randomIndex;
      else
        this.activity.trackIndex = AppUtils.randomInt(0, this.activity.playlist.size() - 1);
      // The new index is loaded with true, the same flag the next and previous listeners use.
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
    }
    else if (AppUtils.getPrefInt("播放顺序") == 2)
    {
      // Mode 2 reloads the same index, so the finished track starts again and its lyrics are read
      // afresh.
      this.activity.audioPlayer.setSource(this.activity.playlist.get(this.activity.trackIndex), true);
      if (AppUtils.fileExists(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"))
        this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.playlist.get(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.playlist.get(this.activity.trackIndex), ".", this.activity.playlist.get(this.activity.trackIndex).length() - 1)) + ".lrc"));
      else
        this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
    }
    // The labels refresh after every branch; if 播放顺序 is none of 0, 1 or 2, no new source is loaded
    // and only the current track's metadata is shown again.
    AudioMetadata songInfo = new AudioMetadata(this.activity, this.activity.playlist.get(this.activity.trackIndex));
    this.activity.artistLabel.setText(songInfo.artist);
    this.activity.titleLabel.setText(songInfo.title);
    // An empty title is replaced by the file base name and an empty artist by 未知艺人; the play
    // button icon is left as it was.
    if (this.activity.titleLabel.getText().compareTo("") == 0)
      this.activity.titleLabel.setText(AppUtils.getFileBaseName(this.activity.playlist.get(this.activity.trackIndex)));
    if (this.activity.artistLabel.getText().compareTo("") == 0)
      this.activity.artistLabel.setText("未知艺人");
    this.activity.updateMediaInfo();
    // With 多功能键 set, the new title is written to the launcher .dat file, which
    // StopPlaybackListener deletes on destroy.
    if (AppUtils.getPrefBoolean("多功能键", false))
    {
      AppUtils.createFile("/sdcard/BrideTia/launcher/");
      AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleLabel.getText());
    }
  }
}
