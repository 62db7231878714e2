/*
 * Holds integer ID constants for four style resources, used where Android expects a style ID.
 */
package com.welvaria.songplayer;

public final class R$style {
    public static final int AppTheme = 0x7f080000;

    public static final int ToHolo = 0x7f080001;

    public static final int ToMD = 0x7f080002;

    public static final int WatchSwipe = 0x7f080003;
}
