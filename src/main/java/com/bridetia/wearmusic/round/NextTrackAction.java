/*
 * Advances playback to the next track, or to a random one, and refreshes the lyrics, play icon and
 * title labels from the newly chosen file. It stops the player, updates the activity's shared
 * trackIndex and loads that path into audioPlayer. It then reads metadata for the same index and
 * calls refreshTitles, so the display matches the index.
 */
package com.bridetia.wearmusic.round;

final class NextTrackAction implements ClickCallback {
   private ZhengzbfActivity activity;

   NextTrackAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // A random skip needs both "切歌随机" on and "播放顺序" equal to 1; every other combination steps
      // forward in list order.
      if (AppUtils.getPrefBoolean("切歌随机", false) && AppUtils.getPrefInt("播放顺序") == 1) {
         this.activity.audioPlayer.mediaPlayer.stop();
         // The draw is not compared with the current index, so the same track can be picked again.
         this.activity.trackIndex = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         // The lyric path is PathUtils.left applied to the track path and to the position
         // lastIndexOfFrom finds for "." starting at the last character, with ".lrc" appended;
         // without that file a placeholder lyric line is set.
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else {
         this.activity.audioPlayer.mediaPlayer.stop();
         // Wraps from the last index to the first; for example, with 5 files index 4 becomes 0.
         if (this.activity.trackIndex == this.activity.mediaFiles.size() - 1) {
            this.activity.trackIndex = 0;
         } else {
            this.activity.trackIndex++;
         }

         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      }

      this.activity.playIcon.loadImage("ic_pause.png");
      AudioMetadata metadata = new AudioMetadata(this.activity, this.activity.mediaFiles.getPath(this.activity.trackIndex));
      this.activity.artistText.setText(metadata.artist);
      this.activity.titleText.setText(metadata.title);
      // An empty metadata title falls back to the file's base name and an empty artist to "未知艺人",
      // before refreshTitles reads the labels.
      if (this.activity.titleText.getText().compareTo("") == 0) {
         this.activity.titleText.setText(AppUtils.getFileBaseName(this.activity.mediaFiles.getPath(this.activity.trackIndex)));
      }

      if (this.activity.artistText.getText().compareTo("") == 0) {
         this.activity.artistText.setText("未知艺人");
      }

      this.activity.refreshTitles();
      // With "多功能键" on, the launcher directory is created first, then the new title is written
      // to hankmimusic.dat.
      if (AppUtils.getPrefBoolean("多功能键", false)) {
         AppUtils.createFile("/sdcard/BrideTia/launcher/");
         AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleText.getText());
      }
   }
}
