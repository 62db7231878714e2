package com.bridetia.wearmusic.round;

final class CountdownTickAction implements TickListener {
   private ZhengzbfActivity activity;

   CountdownTickAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      // timerSeconds counts down to 0, then rolls over to 59 as timerMinutes drops by one, e.g.
      // (1, 0) -> (0, 59).
      if (this.activity.timerSeconds > 0) {
         this.activity.timerSeconds--;
      } else {
         this.activity.timerSeconds = 59;
         this.activity.timerMinutes--;
      }

      // Fires only when both values reach 0 after this tick's step.
      if (this.activity.timerSeconds == 0 && this.activity.timerMinutes == 0) {
         this.activity.exitApp();
      }
   }
}
