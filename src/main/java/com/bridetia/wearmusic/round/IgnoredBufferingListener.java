/*
 * MediaPlayer.OnBufferingUpdateListener with an empty body, so registering it leaves every
 * buffering report without effect.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

/**
 * Ignores buffering progress; the percent is not kept anywhere.
 */
public final class IgnoredBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int percent) {

	}

}
