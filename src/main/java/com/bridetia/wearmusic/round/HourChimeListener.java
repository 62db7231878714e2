package com.bridetia.wearmusic.round;

import java.util.GregorianCalendar;

final class HourChimeListener
  implements TickListener
{
  private JianrbfqActivity activity;

  HourChimeListener(JianrbfqActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Runs once per tick and refreshes the clock text before it checks whether a chime is due.
   */
  @Override
  public final void onTick()
  {
    this.activity.clockLabel.setText(AppUtils.formatCurrentTime("HH:mm"));
    // Minute 0 can span many ticks. Clearing chimeArmed lets the chime and vibration fire only once
    // per hour, until minute 1 sets it again.
    if ((AppUtils.getCalendarMinute(new GregorianCalendar()) == 0) && (this.activity.chimeArmed))
    {
      this.activity.chimeArmed = false;
      if (AppUtils.getPrefBoolean("整点报时", false))
        AppUtils.playAudioFile(JianrbfqActivity.instance, "Moment.ogg");
      if (AppUtils.getPrefBoolean("整点震动", false))
        this.activity.vibrationHelper.vibrate();
    }
    else if (AppUtils.getCalendarMinute(new GregorianCalendar()) == 1)
    {
      // Re-arm the chime once the full hour has passed
      this.activity.chimeArmed = true;
    }
  }
}
