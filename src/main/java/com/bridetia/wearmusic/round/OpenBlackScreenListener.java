/*
 * Timer callback for JianrbfqActivity: when screenOffTimer fires, it turns the timer off and opens
 * quanhpmPage, the same steps OpenBlackScreenAction takes on ZhengzbfActivity.
 */
package com.bridetia.wearmusic.round;

final class OpenBlackScreenListener
  implements TickListener
{
  private JianrbfqActivity activity;

  OpenBlackScreenListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTick()
  {
    // The timer is stopped first so it does not fire again while quanhpmPage is open.
    this.activity.screenOffTimer.setInterval(0);
    this.activity.openActivity(this.activity.quanhpmPage);
  }
}
