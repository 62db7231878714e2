/*
 * Holds one integer resource identifier, for lrc_animation_duration.
 */
package com.bridetia.wearmusic.round;

public final class R$integer {

		public static final int lrc_animation_duration = 2131099648;
	}
