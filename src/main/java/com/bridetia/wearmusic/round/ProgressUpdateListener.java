package com.bridetia.wearmusic.round;

final class ProgressUpdateListener
  implements TickListener
{
  private JianrbfqActivity activity;

  ProgressUpdateListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTick()
  {
    // The max is set again on every tick, so the bar follows the new duration after a track
    // change.
    this.activity.volumeBar.setMax2(this.activity.playerEngine.mediaPlayer.getDuration());
    this.activity.volumeBar.setProgress2(this.activity.playerEngine.mediaPlayer.getCurrentPosition());
    System.gc();
  }
}
