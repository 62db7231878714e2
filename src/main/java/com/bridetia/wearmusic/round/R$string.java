/*
 * Holds one string resource identifier, for app_name.
 */
package com.bridetia.wearmusic.round;

public final class R$string {

		public static final int app_name = 2131165184;
	}
