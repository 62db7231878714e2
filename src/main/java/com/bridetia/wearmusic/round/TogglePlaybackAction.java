package com.bridetia.wearmusic.round;

final class TogglePlaybackAction implements ClickCallback {
   private ZhengzbfActivity activity;

   TogglePlaybackAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // Same toggle as FloatTogglePlaybackAction, but only the activity's own play icon is updated.
      if (this.activity.audioPlayer.mediaPlayer.isPlaying()) {
         this.activity.playIcon.loadImage("ic_play.png");
         this.activity.audioPlayer.mediaPlayer.pause();
      } else {
         this.activity.playIcon.loadImage("ic_pause.png");
         this.activity.audioPlayer.mediaPlayer.start();
      }

   }
}
