/*
 * Toggles playback on click by checking isPlaying. The button shows ic_play while paused and
 * ic_pause while playing, so the icon names what the next tap does.
 */
package com.bridetia.wearmusic.round;

final class PlayPauseListener
  implements ClickCallback
{
  private JianrbfqActivity activity;

  PlayPauseListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    if (this.activity.audioPlayer.mediaPlayer.isPlaying())
    {
      this.activity.playButton.loadImage("ic_play.png");
      this.activity.audioPlayer.mediaPlayer.pause();
    }
    else
    {
      this.activity.playButton.loadImage("ic_pause.png");
      this.activity.audioPlayer.mediaPlayer.start();
    }
  }
}
