/*
 * Click handler that switches the player screen between a lyrics-only view and the normal
 * controls, using the activity's lyricMode flag.
 */
package com.bridetia.wearmusic.round;

final class ToggleLyricModeAction implements ClickCallback {
   private ZhengzbfActivity activity;

   ToggleLyricModeAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // lyricMode records whether lyric mode is on; each tap flips it and swaps the visible
      // controls.
      if (!this.activity.lyricMode) {
         // Entering lyric mode sets the screen-off timer interval to 0, hides the controls and
         // turns the lyrics label red.
         this.activity.screenOffTimer.setInterval(0);
         this.activity.titleRow.setVisible(false);
         this.activity.transportLayout.setVisible(false);
         this.activity.seekBar.setVisible(false);
         this.activity.lyricPanel.setVisible(true);
         this.activity.lyricsLabel.setTextColor("#FFEB1F1F");
         // Keep-screen-on is set only when "息屏歌词" is off.
         if (!AppUtils.getPrefBoolean("息屏歌词", false)) {
            ZhengzbfActivity.instance.setKeepScreenOn(true);
         }

         this.activity.lyricMode = true;
         this.activity.lyricPanel.focusView();
      } else {
         // Leaving lyric mode restores the 10000 interval only when "强力进程保护" is on; otherwise the
         // interval stays at the 0 set on entry.
         if (AppUtils.getPrefBoolean("强力进程保护", false)) {
            this.activity.screenOffTimer.setInterval(10000);
         }

         this.activity.titleRow.setVisible(true);
         this.activity.transportLayout.setVisible(true);
         // The seek bar returns only if "进度条" is on.
         if (AppUtils.getPrefBoolean("进度条", false)) {
            this.activity.seekBar.setVisible(true);
         } else {
            this.activity.seekBar.setVisible(false);
         }

         this.activity.lyricPanel.setVisible(false);
         this.activity.lyricsLabel.setTextColor("#FFFFFF");
         ZhengzbfActivity.instance.setKeepScreenOn(false);
         this.activity.lyricMode = false;
         this.activity.lyricPanel.getLyricView().clearFocus();
      }

   }
}
