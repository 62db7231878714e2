/*
 * On the seek bar's stop event, seeks audioPlayer to the bar's progress, which
 * UpdateProgressAction sets from the player's position.
 */
package com.bridetia.wearmusic.round;

final class SeekToProgressAction implements StopListener {
   private ZhengzbfActivity activity;

   SeekToProgressAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStop() {
      this.activity.audioPlayer.seekTo(this.activity.seekBar.getSeekBar().getProgress());
   }
}
