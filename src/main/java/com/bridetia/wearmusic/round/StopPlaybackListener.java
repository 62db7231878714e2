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
    this.activity.mediaController.cancel();
    this.activity.screenSaverSwitch.setInterval(0);
    this.activity.powerTimer.setInterval(0);
    this.activity.timingSwitch.setInterval(0);
    // Removes the title file that the track listeners write when 多功能键 is on.
    AppUtils.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");
    if (this.activity.playerEngine.mediaPlayer.isPlaying())
      this.activity.playerEngine.mediaPlayer.stop();
    // Saves the current index so RestoreLastTrackListener loads it on the next launch.
    AppUtils.putPrefInt("上次播放曲目", this.activity.retryCount);
  }
}
