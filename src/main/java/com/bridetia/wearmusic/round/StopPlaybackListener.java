package com.bridetia.wearmusic.round;

final class StopPlaybackListener
  implements DestroyListener
{
  private JianrbfqActivity activity;

  StopPlaybackListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onDestroy()
  {
    this.activity.screenSaverSwitch.setState(0);
    this.activity.powerTimer.setDuration(0);
    this.activity.timingSwitch.setState(0);
    // Removes the title file that the track listeners write when 多功能键 is on.
    AppUtils.deleteFile("/sdcard/ExampleDev/launcher/exampledevmusic.dat");
    if (this.activity.playerEngine.mediaPlayer.isPlaying())
      this.activity.playerEngine.mediaPlayer.stop();
    // Saves the current index so RestoreLastTrackListener loads it on the next launch.
    AppUtils.putPrefInt("上次播放曲目", this.activity.retryCount);
  }
}
