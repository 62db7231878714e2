/*
 * Destroy callback that acts on the static JianrjddhkActivity.instance, not on an activity passed
 * in.
 */
package com.bridetia.wearmusic.round;

final class ClearKeepScreenOnListener
  implements DestroyListener
{
  @Override
  public final void onDestroy()
  {
    // Clears keep-screen-on when this screen is destroyed.
    JianrjddhkActivity.instance.setKeepScreenOn(false);
  }
}
