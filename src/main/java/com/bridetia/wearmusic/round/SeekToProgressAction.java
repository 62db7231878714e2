package com.bridetia.wearmusic.round;

final class SeekToProgressAction implements SeekStopListener {
   private ZhengzbfActivity activity;

   SeekToProgressAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSeekStop() {
      // Seeks once when the drag stops, not on every progress change.
      this.activity.playlistManager.seekTo(this.activity.seekBar.getSeekBarView().getProgress());
   }
}
