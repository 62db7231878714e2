/*
 * Asks the system for the given runtime permissions through ActivityCompat, always with request
 * code 1000, which comes back in the activity's onRequestPermissionsResult.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public final class PermissionHelper {

    public final static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity,
                permissions,
                1000);
    }
}
