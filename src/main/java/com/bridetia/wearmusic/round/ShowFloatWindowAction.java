package com.bridetia.wearmusic.round;

import android.view.View;

final class ShowFloatWindowAction implements PauseListener {
   private ZhengzbfActivity activity;

   ShowFloatWindowAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPause() {
      // The panel is shown only when "展示悬浮窗" is on and the activity's showFloatOnPause flag is still set.
      if (AppUtils.getPrefBoolean("展示悬浮窗", false) && this.activity.showFloatOnPause) {
         this.activity.floatController.floatingWindow.contentView.setVisibility(View.VISIBLE);
         // Shifts the panel left by half the screen width, e.g. -180 on a 360-pixel-wide screen.
         this.activity.floatController.setOffsetX(0 - AppUtils.getScreenWidth(ZhengzbfActivity.instance) / 2);
      }

   }
}
