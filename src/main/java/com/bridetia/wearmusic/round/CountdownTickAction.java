package com.bridetia.wearmusic.round;

final class CountdownTickAction implements TickListener {
   private ZhengzbfActivity activity;

   CountdownTickAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      // timerElapsed counts down to 0, then rolls over to 59 as timerDuration drops by one, e.g.
      // (1, 0) -> (0, 59).
      if (this.activity.timerElapsed > 0) {
         this.activity.timerElapsed--;
      } else {
         this.activity.timerElapsed = 59;
         this.activity.timerDuration--;
      }

      // Fires only when both values reach 0 after this tick's step.
      if (this.activity.timerElapsed == 0 && this.activity.timerDuration == 0) {
         this.activity.exitApp();
      }
   }
}
