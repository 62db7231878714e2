/*
 * Click handler that closes the ZhengdbsActivity it was built with by calling finish on it.
 */
package com.bridetia.wearmusic.round;

final class CloseZhengdbsAction implements ClickCallback {
   private ZhengdbsActivity activity;

   CloseZhengdbsAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
