package com.bridetia.wearmusic.round;

final class ReturnToHomeListener
  implements TickListener
{
  private JianrbfqActivity activity;

  ReturnToHomeListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTick()
  {
    // The timer is stopped first so it does not fire again while fifthScreen is open.
    this.activity.powerTimer.setInterval(0);
    this.activity.openActivity(this.activity.fifthScreen);
  }
}
