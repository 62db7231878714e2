/*
 * On each tick, sets the seek bar's maximum to the track duration and its progress to the current
 * playback position, then requests garbage collection.
 */
package com.bridetia.wearmusic.round;

final class UpdateProgressAction implements TickListener {
   private ZhengzbfActivity activity;

   UpdateProgressAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      this.activity.seekBar.setMax2(this.activity.audioPlayer.mediaPlayer.getDuration());
      this.activity.seekBar.setProgress2(this.activity.audioPlayer.mediaPlayer.getCurrentPosition());
      System.gc();
   }
}
