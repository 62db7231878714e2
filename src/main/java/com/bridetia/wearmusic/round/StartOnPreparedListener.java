/*
 * Prepared callback that starts the app's shared media player as soon as a player reports that it
 * is ready.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		// Starts the shared AppUtils.mediaPlayer, not the player passed in, once preparation
		// finishes.
		AppUtils.mediaPlayer.start();
	}

}
