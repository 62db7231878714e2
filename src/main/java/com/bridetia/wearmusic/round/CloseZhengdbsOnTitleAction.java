/*
 * Title click callback for a ZhengdbsActivity page, which it holds from construction and closes on
 * each click.
 */
package com.bridetia.wearmusic.round;

final class CloseZhengdbsOnTitleAction implements ClickCallback {
   private ZhengdbsActivity activity;

   CloseZhengdbsOnTitleAction(ZhengdbsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      // Same effect as CloseZhengdbsAction: it only finishes the activity.
      this.activity.finish();
   }
}
