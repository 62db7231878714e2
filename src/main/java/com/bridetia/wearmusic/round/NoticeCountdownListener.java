/*
 * Timer callback that runs a countdown on JihAPPActivity's dontShowAgain button. Each tick lowers
 * countdownSeconds and relabels the button. At 0, it stops the timer, sets the final label and
 * enables the button.
 */
package com.bridetia.wearmusic.round;

final class NoticeCountdownListener
  implements TickListener
{
  private JihAPPActivity activity;

  NoticeCountdownListener(JihAPPActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onTick()
  {
    // Counts down by one per tick and shows the remaining value. At 0 the timer stops and the
    // button is enabled. For example, 3 shows 2, 1, 0 and then OK.
    if (this.activity.countdownSeconds != 0)
    {
      this.activity.countdownSeconds--;
      // The language is re-read on every tick: 1 gives the English label, and any other value
      // gives the Chinese one.
      if (AppUtils.getPrefIntOrZero("语言选择") == 1)
        this.activity.dontShowAgain.setText("OK（ " + this.activity.countdownSeconds + " )");
      else
        this.activity.dontShowAgain.setText("不再提示（ " + this.activity.countdownSeconds + " )");
    }
    else
    {
      this.activity.timer.setInterval(0);
      if (AppUtils.getPrefIntOrZero("语言选择") == 1)
        this.activity.dontShowAgain.setText("OK");
      else
        this.activity.dontShowAgain.setText("不再提示");
      this.activity.dontShowAgain.setEnabled(true);
    }
  }
}
