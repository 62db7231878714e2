/*
 * Tick handler that writes the current time, formatted as HH:mm, into the ZhengdbsActivity clock
 * label.
 */
package com.bridetia.wearmusic.round;

final class UpdateClockTextAction implements TickListener {
   private ZhengdbsActivity activity;

   UpdateClockTextAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      this.activity.timeText.setText(AppUtils.formatCurrentTime("HH:mm"));
   }
}
