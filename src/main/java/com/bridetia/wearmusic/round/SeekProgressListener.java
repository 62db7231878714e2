/*
 * When the seek bar's stop callback fires, seeks the player to the bar's progress, which
 * ProgressUpdateListener keeps in player position units.
 */
package com.bridetia.wearmusic.round;

final class SeekProgressListener
  implements StopListener
{
  private JianrbfqActivity activity;

  SeekProgressListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onStop()
  {
    this.activity.audioPlayer.seekTo(this.activity.seekBar.getSeekBar().getProgress());
  }
}
