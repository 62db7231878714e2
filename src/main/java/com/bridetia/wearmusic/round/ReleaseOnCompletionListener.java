/*
 * Completion callback that releases whichever MediaPlayer has just finished, freeing its resources
 * as soon as playback ends.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// After release the player cannot start again, so playing again needs a new one.
		mp.release();
	}

}
