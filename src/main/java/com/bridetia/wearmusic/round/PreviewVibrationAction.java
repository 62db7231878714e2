/*
 * Click callback for ZhengdbsActivity: each click calls vibrate() once on the activity's vibrator
 * field, with no arguments.
 */
package com.bridetia.wearmusic.round;

final class PreviewVibrationAction implements ClickCallback {
   private ZhengdbsActivity activity;

   PreviewVibrationAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // This action holds no state and only calls vibrator.vibrate().
      this.activity.vibrator.vibrate();
   }
}
