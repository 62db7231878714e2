/*
 * Parses the entered text into pendingMode, then starts the timer with a random interval between
 * 3209 and 7635, so CompatibilityModeListener applies the mode later.
 */
package com.bridetia.wearmusic.round;

final class InputResultListener
  implements ParamListener
{
  private JianrjddhkActivity activity;

  InputResultListener(JianrjddhkActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onParam(String input)
  {
    this.activity.pendingMode = AppUtils.toInt(input);
    this.activity.timer.setInterval(AppUtils.randomInt(3209, 7635));
  }
}
