/*
 * Adds nothing to BaseApplication, so all its behavior is inherited.
 */
package com.bridetia.wearmusic.round;

public class MyApplication extends BaseApplication {
}
