/*
 * Runs when loading finishes: it swaps the loading view for the controls, then either restores the
 * saved track or leaves the activity. With files present, it picks the index stored under
 * "上次播放曲目", or 0 when that index is out of range. It loads that file with false where the
 * track-change handlers pass true, then fills the lyrics and labels. With an empty list it
 * finishes and opens wuyytsPage.
 */
package com.bridetia.wearmusic.round;

final class RestoreLastTrackAction implements PostExecuteListener {
   private ZhengzbfActivity activity;

   RestoreLastTrackAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult() {
      this.activity.controlLayout.setVisible(true);
      this.activity.loadingView.setVisible(false);
      if (!this.activity.mediaFiles.isEmpty()) {
         // The saved index is kept only when it is below the list size; for example, a saved 7
         // with 5 files falls back to index 0.
         if (this.activity.mediaFiles.size() > AppUtils.getPrefIntOrZero("上次播放曲目")) {
            this.activity.trackIndex = AppUtils.getPrefIntOrZero("上次播放曲目");
            this.activity.audioPlayer.mediaPlayer.stop();
            // setSource receives false here, unlike the next, previous and completion handlers,
            // and the play icon is not changed.
            this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), false);
            // The lyric path is the track path cut by PathUtils.left at the "." found by
            // lastIndexOfFrom, followed by ".lrc"; a placeholder is used when it is absent.
            if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
               this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
            } else {
               this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
         } else {
            this.activity.trackIndex = 0;
            this.activity.audioPlayer.mediaPlayer.stop();
            this.activity.audioPlayer.setSource(this.activity.mediaFiles.getPath(this.activity.trackIndex), false);
            if (AppUtils.fileExists(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc")) {
               this.activity.lyricPanel.setLyrics(AppUtils.readTextFileOrEmpty(PathUtils.left(this.activity.mediaFiles.getPath(this.activity.trackIndex), PathUtils.lastIndexOfFrom(this.activity.mediaFiles.getPath(this.activity.trackIndex), ".", this.activity.mediaFiles.getPath(this.activity.trackIndex).length() - 1)) + ".lrc"));
            } else {
               this.activity.lyricPanel.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
         }

         // Labels are filled from the chosen file's metadata, with the base name standing in for
         // an empty title and "未知艺人" for an empty artist.
         AudioMetadata metadata = new AudioMetadata(this.activity, this.activity.mediaFiles.getPath(this.activity.trackIndex));
         this.activity.artistText.setText(metadata.artist);
         this.activity.titleText.setText(metadata.title);
         if (this.activity.titleText.getText().compareTo("") == 0) {
            this.activity.titleText.setText(AppUtils.getFileBaseName(this.activity.mediaFiles.getPath(this.activity.trackIndex)));
         }

         if (this.activity.artistText.getText().compareTo("") == 0) {
            this.activity.artistText.setText("未知艺人");
         }

         this.activity.refreshTitles();
         // The restored title is also written to hankmimusic.dat when "多功能键" is on.
         if (AppUtils.getPrefBoolean("多功能键", false)) {
            AppUtils.createFile("/sdcard/BrideTia/launcher/");
            AppUtils.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", this.activity.titleText.getText());
         }
      } else {
         // With no files found, the activity closes and opens wuyytsPage instead of showing the
         // player.
         this.activity.finish();
         this.activity.openActivity(this.activity.wuyytsPage);
      }

   }
}
