/*
 * On destroy, cancels the notification, stops clockTimer, screenOffTimer and countdownTimer with
 * interval 0, and deletes the launcher title file. It then stops playback if it is running and
 * saves trackIndex under 上次播放曲目 for RestoreLastTrackListener.
 */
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
    this.activity.notificationHelper.cancel();
    this.activity.clockTimer.setInterval(0);
    this.activity.screenOffTimer.setInterval(0);
    this.activity.countdownTimer.setInterval(0);
    AppUtils.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");
    if (this.activity.audioPlayer.mediaPlayer.isPlaying())
      this.activity.audioPlayer.mediaPlayer.stop();
    AppUtils.putPrefInt("上次播放曲目", this.activity.trackIndex);
  }
}
