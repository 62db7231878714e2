package com.bridetia.wearmusic.round;

final class RefreshDisplayAction implements ClickCallback {
   private ZhengdbsActivity activity;

   RefreshDisplayAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // This action holds no state and only calls footerItem.vibrate().
      this.activity.footerItem.vibrate();
   }
}
