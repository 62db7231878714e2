/*
 * Play/pause toggle for ZhengzbfActivity that decides from mediaPlayer.isPlaying() alone. It keeps
 * activity.playIcon and the caller's icon on the same image, changing both icons before it calls
 * the player.
 */
package com.bridetia.wearmusic.round;

final class FloatTogglePlaybackAction implements ClickCallback {
   private ZhengzbfActivity activity;
   /**
    * A second icon that each branch updates in step with activity.playIcon.
    */
   private ImageWidget floatPlayIcon;

   FloatTogglePlaybackAction(ZhengzbfActivity activity, ImageWidget floatPlayIcon) {
      this.activity = activity;
      this.floatPlayIcon = floatPlayIcon;
   }

   @Override
   public final void onClick() {
      // Both icons show what the next tap will do. While playing they switch to ic_play and the
      // player pauses; otherwise they switch to ic_pause and it starts.
      if (this.activity.audioPlayer.mediaPlayer.isPlaying()) {
         this.activity.playIcon.loadImage("ic_play.png");
         this.floatPlayIcon.loadImage("ic_play.png");
         this.activity.audioPlayer.mediaPlayer.pause();
      } else {
         this.activity.playIcon.loadImage("ic_pause.png");
         this.floatPlayIcon.loadImage("ic_pause.png");
         this.activity.audioPlayer.mediaPlayer.start();
      }
   }
}
