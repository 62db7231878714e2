/*
 * Holds the integer ID of the app_name string resource, for Android resource lookups.
 */
package com.welvaria.songplayer;

public final class R$string {
    public static final int app_name = 0x7f070000;
}
