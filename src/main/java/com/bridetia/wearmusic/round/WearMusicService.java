/*
 * A started service whose lifecycle methods only call through to Service, so onStartCommand
 * returns the base class's restart mode.
 */
package com.bridetia.wearmusic.round;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class WearMusicService extends Service {

	
	
	@Override
	public final void onCreate() {
		super.onCreate();
	} 
	
	@Override
	public final IBinder onBind(Intent intent) {
		Intent intent2=new Intent(intent);
		// Returning null means clients cannot bind to this service.
		return null;
	}

	@Override
	public final int onStartCommand(Intent serviceIntent, int flags, int startId) {
		int result = super.onStartCommand(serviceIntent, flags, startId);
		Intent intent=new Intent(serviceIntent);
		return result;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
 
	 
}
