/*
 * Integer identifiers for five lrc color resources, one per name, numbered consecutively.
 */
package com.bridetia.wearmusic.round;

public final class R$color {

		public static final int lrc_current_text_color = 2130837504;

		public static final int lrc_normal_text_color = 2130837505;

		public static final int lrc_time_text_color = 2130837506;

		public static final int lrc_timeline_color = 2130837507;

		public static final int lrc_timeline_text_color = 2130837508;
	}
