package com.bridetia.wearmusic.round;

final class OnTrackCompletionAction implements CompletionListener {
   private ZhengzbfActivity activity;

   OnTrackCompletionAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCompletion() {
      this.activity.playlistManager.mediaPlayer.stop();
      // For "播放顺序", 0 advances with wraparound, 1 picks at random, and 2 reloads the same index.
      // Any other value loads nothing, but the labels below are still refreshed.
      if (AppUtils.getPrefInt("播放顺序") == 0) {
         this.activity.playlistManager.mediaPlayer.stop();
         // Wraps from the last index back to 0.
         if (this.activity.timingSeconds == this.activity.mediaFiles.size() - 1) {
            this.activity.timingSeconds = 0;
         } else {
            this.activity.timingSeconds++;
         }

         this.activity.playlistManager.setSource(this.activity.mediaFiles.getPath(this.activity.timingSeconds), true);
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc")) {
            this.activity.progressBar.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc"));
         } else {
            this.activity.progressBar.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else if (AppUtils.getPrefInt("播放顺序") == 1) {
         this.activity.playlistManager.mediaPlayer.stop();
         // Draws once into listIndex. If the draw matches the current index, it draws once more. A
         // repeat becomes less likely but is still possible.
         this.activity.listIndex = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         if (this.activity.timingSeconds != this.activity.listIndex) {
            this.activity.timingSeconds = this.activity.listIndex;
         } else {
            this.activity.timingSeconds = AppUtils.randomInt(0, this.activity.mediaFiles.size() - 1);
         }

         this.activity.playlistManager.setSource(this.activity.mediaFiles.getPath(this.activity.timingSeconds), true);
         // Unlike modes 0 and 2, random mode does not write the title to hankmimusic.dat.
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc")) {
            this.activity.progressBar.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc"));
         } else {
            this.activity.progressBar.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      } else if (AppUtils.getPrefInt("播放顺序") == 2) {
         // timingSeconds is left unchanged, so the finished track is loaded again.
         this.activity.playlistManager.setSource(this.activity.mediaFiles.getPath(this.activity.timingSeconds), true);
         if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc")) {
            this.activity.progressBar.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.timingSeconds), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.timingSeconds), ".", this.activity.mediaFiles.getPath(this.activity.timingSeconds).length() - 1)) + ".lrc"));
         } else {
            this.activity.progressBar.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
         }
      }

      // Runs in every mode, including values of "播放顺序" outside 0 to 2.
      AudioMetadata metadata = new AudioMetadata(this.activity, this.activity.mediaFiles.getPath(this.activity.timingSeconds));
      this.activity.artistText.setText(metadata.artist);
      this.activity.titleText.setText(metadata.title);
      // Empty tags fall back to the file base name and "未知艺人".
      if (this.activity.titleText.getText().compareTo("") == 0) {
         this.activity.titleText.setText(AppUtils.getFileBaseName(this.activity.mediaFiles.getPath(this.activity.timingSeconds)));
      }

      if (this.activity.artistText.getText().compareTo("") == 0) {
         this.activity.artistText.setText("未知艺人");
      }

      this.activity.refreshTitles();
      if (AppUtils.getPrefBoolean("多功能键", false) && AppUtils.getPrefInt("播放顺序") != 1) {
         AppUtils.createFile("/sdcard/BrideTia/launcher/");
         AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleText.getText());
      }
   }
}
