package com.bridetia.wearmusic.round;

final class CloseZhengdbsOnBackAction implements ClickCallback {
   private ZhengdbsActivity activity;

   CloseZhengdbsOnBackAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // Same effect as CloseZhengdbsAction: it only finishes the activity.
      this.activity.finish();
   }
}
