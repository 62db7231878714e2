/*
 * Click handler that plays the Moment.ogg audio file through the ZhengdbsActivity instance.
 */
package com.bridetia.wearmusic.round;

final class PlayMomentSoundAction implements ClickCallback {
   PlayMomentSoundAction() {
   }

   @Override
   public final void onClick() {
      AppUtils.playAudioFile(ZhengdbsActivity.instance, "Moment.ogg");
   }
}
