/*
 * Stateless uncheck callback; unlike HourlyVibrateOn, it checks no other preference before it
 * writes.
 */
package com.bridetia.wearmusic.round;

final class HourlyVibrateOff implements OnUncheckedListener {
   HourlyVibrateOff() {
   }

   @Override
   public final void onUnchecked() {
      // Unchecking only clears the "整点震动" preference; nothing else reacts here.
      AppUtils.putPrefBoolean("整点震动", false);
   }
}
