/*
 * Previous-track handler on ZhengzbfActivity. It stops playback, picks either a random trackIndex
 * or the preceding one, sets the source and lyrics, then updates both play icons and the artist
 * and title texts. It shares the activity's trackIndex, mediaFiles, audioPlayer and lyricPanel
 * with the other track actions. mediaFiles must hold at least one path, because the stepping
 * branch sets trackIndex to size() - 1 when it moves back from 0.
 */
package com.bridetia.wearmusic.round;

final class FloatPreviousTrackAction implements ClickCallback {
   private ZhengzbfActivity activity;
   /**
    * Icon supplied by the caller and kept beside activity.playIcon; only ic_pause.png is ever
    * loaded into it here.
    */
   private ImageWidget floatPlayIcon;

   FloatPreviousTrackAction(ZhengzbfActivity activity, ImageWidget floatPlayIcon) {
      this.activity = activity;
      this.floatPlayIcon = floatPlayIcon;
   }

   @Override
   public final void onClick() {
      // Behaves like PreviousTrackAction, but the extra ImageWidget gets the pause icon as well.
      this.activity.audioPlayer.mediaPlayer.stop();
      // The random branch here writes nothing to hankmimusic.dat; only the stepping branch does.
      if (AppUtils.getPrefBoolean("切歌随机", false) && AppUtils.getPrefInt("播放顺序") == 1) {
         this.activity.audioPlayer.mediaPlayer.stop();
         this.activity.trackIndex = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            // Same path rule as the check above. For example, "/sdcard/m/b.flac", with its last
            // '.' at index 11, looks for "/sdcard/m/b.lrc".
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            // The placeholder keeps the LRC form [mm:ss.xx]text, timed at zero, and goes through
            // the same setLyrics call as a real file.
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else {
         this.activity.audioPlayer.mediaPlayer.stop();
         // Wraps from index 0 to the last index.
         if (this.activity.trackIndex == 0) {
            // With 5 files, index 0 becomes 4 and index 3 becomes 2.
            this.activity.trackIndex = this.activity.mediaFiles.size() - 1;
         } else {
            this.activity.trackIndex--;
         }

         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         // The lyric file is the track path cut at the last '.' plus ".lrc", with the placeholder
         // used when it is absent.
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      }

      // Both icons show pause after either branch.
      this.activity.playIcon.loadImage("ic_pause.png");
      this.floatPlayIcon.loadImage("ic_pause.png");
      // Tags are read from the final index, so after either branch the texts match the track that
      // is now loaded.
      AudioMetadata metadata = new AudioMetadata(this.activity, this.activity.mediaFiles.getPath(this.activity.trackIndex));
      this.activity.artistText.setText(metadata.artist);
      this.activity.titleText.setText(metadata.title);
      // Empty tags fall back to the file base name and "未知艺人".
      if (this.activity.titleText.getText().compareTo("") == 0) {
         // The whole path is passed in; for "/sdcard/m/b.flac" the fallback title is "b".
         this.activity.titleText.setText(AppUtils.getFileBaseName(this.activity.mediaFiles.getPath(this.activity.trackIndex)));
      }

      // compareTo("") == 0 matches only the empty string, so an artist tag made of spaces is shown
      // as it is.
      if (this.activity.artistText.getText().compareTo("") == 0) {
         this.activity.artistText.setText("未知艺人");
      }

      this.activity.refreshTitles();
      // The branch test is read again from the preferences here rather than remembered from the
      // start. With "多功能键" off, nothing is written.
      if (AppUtils.getPrefBoolean("多功能键", false) && !(AppUtils.getPrefBoolean("切歌随机", false) && AppUtils.getPrefInt("播放顺序") == 1)) {
         AppUtils.createFile("/sdcard/BrideTia/launcher/");
         AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleText.getText());
      }
   }
}
