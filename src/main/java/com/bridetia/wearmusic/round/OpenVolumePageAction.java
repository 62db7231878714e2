/*
 * Click callback for ZhengzbfActivity that opens yinlkzPage. PlayerResumeListener sets
 * showFloatOnPause back to true on the next resume, so clearing it here affects only this one
 * departure.
 */
package com.bridetia.wearmusic.round;

final class OpenVolumePageAction implements ClickCallback {
   private ZhengzbfActivity activity;

   OpenVolumePageAction(ZhengzbfActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // Clears showFloatOnPause before leaving, so ShowFloatWindowAction skips the floating panel for this
      // navigation.
      this.activity.showFloatOnPause = false;
      this.activity.openActivity(this.activity.yinlkzPage);
   }
}
