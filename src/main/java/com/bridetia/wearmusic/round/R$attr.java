/*
 * Integer identifiers for fifteen lrc* attributes, numbered consecutively from
 * lrcAnimationDuration to lrcTimelineTextColor; R$styleable.LrcView lists the same values in the
 * same order, so changing a value here means changing it there too.
 */
package com.bridetia.wearmusic.round;

public final class R$attr {

		public static final int lrcAnimationDuration = 2130771968;

		public static final int lrcCurrentTextColor = 2130771969;

		public static final int lrcDividerHeight = 2130771970;

		public static final int lrcLabel = 2130771971;

		public static final int lrcNormalTextColor = 2130771972;

		public static final int lrcNormalTextSize = 2130771973;

		public static final int lrcPadding = 2130771974;

		public static final int lrcPlayDrawable = 2130771975;

		public static final int lrcTextGravity = 2130771976;

		public static final int lrcTextSize = 2130771977;

		public static final int lrcTimeTextColor = 2130771978;

		public static final int lrcTimeTextSize = 2130771979;

		public static final int lrcTimelineColor = 2130771980;

		public static final int lrcTimelineHeight = 2130771981;

		public static final int lrcTimelineTextColor = 2130771982;
	}
