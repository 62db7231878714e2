/*
 * Chooses and loads the next track when the current one finishes, following the "播放顺序" preference.
 * A value of 0 steps through the list with wraparound, 1 picks at random and 2 replays the same
 * index. After the branch it reloads artist and title from the file at trackIndex, fills empty
 * fields with fallbacks and calls refreshTitles.
 */
package com.bridetia.wearmusic.round;

final class OnTrackCompletionAction implements CompletionListener {
   private ZhengzbfActivity activity;

   OnTrackCompletionAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCompletion() {
      // The player is stopped before the mode is read. A "播放顺序" value outside 0 to 2 therefore
      // leaves it stopped with index and lyrics unchanged, while the labels are still rebuilt.
      this.activity.audioPlayer.mediaPlayer.stop();
      if (AppUtils.getPrefInt("播放顺序") == 0) {
         this.activity.audioPlayer.mediaPlayer.stop();
         // Sequential mode wraps the last index to 0; with 3 files, index 2 goes to 0 and index 1
         // goes to 2.
         if (this.activity.trackIndex == this.activity.mediaFiles.size() - 1) {
            this.activity.trackIndex = 0;
         } else {
            this.activity.trackIndex++;
         }

         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         // The lyric path is the track path passed through PathUtils.left at the "." position
         // found by lastIndexOfFrom from the last character, plus ".lrc"; without that file a
         // placeholder lyric line is shown.
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else if (AppUtils.getPrefInt("播放顺序") == 1) {
         this.activity.audioPlayer.mediaPlayer.stop();
         // Draws once into randomIndex. If the draw matches the current index, it draws once more. A
         // repeat becomes less likely but is still possible.
         this.activity.randomIndex = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         if (this.activity.trackIndex != this.activity.randomIndex) {
            this.activity.trackIndex = this.activity.randomIndex;
         } else {
            this.activity.trackIndex = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         }

         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         // Unlike modes 0 and 2, random mode does not write the title to hankmimusic.dat.
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            // The same lyric lookup as the other branches, applied to the randomly chosen index.
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else if (AppUtils.getPrefInt("播放顺序") == 2) {
         // trackIndex is left unchanged, so the finished track is loaded again.
         this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), true);
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
            this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
         } else {
            this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      }

      // Metadata is read for whatever index the branch left, so mode 2 shows the same title and
      // artist again.
      AudioMetadata metadata = new AudioMetadata(this.activity, this.activity.mediaFiles.getPath(this.activity.trackIndex));
      this.activity.artistText.setText(metadata.artist);
      this.activity.titleText.setText(metadata.title);
      // An empty title is replaced by the file's base name and an empty artist by "未知艺人".
      if (this.activity.titleText.getText().compareTo("") == 0) {
         this.activity.titleText.setText(AppUtils.getFileBaseName(this.activity.mediaFiles.getPath(this.activity.trackIndex)));
      }

      if (this.activity.artistText.getText().compareTo("") == 0) {
         this.activity.artistText.setText("未知艺人");
      }

      this.activity.refreshTitles();
      // The title is written to hankmimusic.dat only outside random mode, after createFile runs on
      // the launcher directory.
      if (AppUtils.getPrefBoolean("多功能键", false) && AppUtils.getPrefInt("播放顺序") != 1) {
         AppUtils.createFile("/sdcard/BrideTia/launcher/");
         AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleText.getText());
      }
   }
}
