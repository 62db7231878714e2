/*
 * Integer identifiers for two drawables, icon and lrc_play.
 */
package com.bridetia.wearmusic.round;

public final class R$drawable {

		public static final int icon = 2130968576;

		public static final int lrc_play = 2130968577;
	}
