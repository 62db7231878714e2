package com.bridetia.wearmusic.round;

import java.util.GregorianCalendar;

final class HourlyChimeAction implements TickListener {
   private ZhengzbfActivity activity;

   HourlyChimeAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      this.activity.timeText.setText(AppUtils.formatCurrentTime("HH:mm"));
      // chimeArmed is a once-per-hour latch. It is cleared at minute 0 and re-armed at minute
      // 1, so repeated ticks during minute 0 chime only once.
      if (AppUtils.getCalendarMinute(new GregorianCalendar()) == 0 && this.activity.chimeArmed) {
         this.activity.chimeArmed = false;
         if (AppUtils.getPrefBoolean("整点报时", false)) {
            AppUtils.playAudioFile(ZhengzbfActivity.instance, "Moment.ogg");
         }

         // Vibration and the sound are controlled independently; either one, both or neither may
         // run.
         if (AppUtils.getPrefBoolean("整点震动", false)) {
            this.activity.vibrationHelper.vibrate();
         }
      } else if (AppUtils.getCalendarMinute(new GregorianCalendar()) == 1) {
         this.activity.chimeArmed = true;
      }

   }
}
