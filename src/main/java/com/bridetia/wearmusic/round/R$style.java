/*
 * Integer identifiers for four styles, numbered consecutively in declaration order.
 */
package com.bridetia.wearmusic.round;

public final class R$style {

		public static final int AppTheme = 2131230720;

		public static final int ToHolo = 2131230721;

		public static final int ToMD = 2131230722;

		public static final int WatchSwipe = 2131230723;
	}
