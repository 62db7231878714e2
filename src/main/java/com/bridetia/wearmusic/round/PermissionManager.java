/*
 * Uses the activity given to the constructor to open the system overlay-permission screen for this
 * app. It also requests runtime permissions through PermissionHelper and lists the permissions the
 * app's manifest declares. Both request methods cast context to Activity, because starting an
 * activity for a result and requesting permissions need one.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PermissionManager extends BaseWidget2 {
    public PermissionManager(Activity activity) {
        super(activity);
        new PermissionHelper();
    }

    public final void requestOverlayPermission() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The "package:" URI opens this app's own entry, and the result returns to
        // onActivityResult with request code 5003.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ((Activity) context).startActivityForResult(intent, 5003);
    }

    public final void requestRuntimePermissions(String... permissions) {
        Activity activity = (Activity) context;
        new PermissionLogger();
        PermissionHelper.requestPermissions(activity, permissions);
    }

    /**
     * 获取清单中声明的权限。
     */
    public final String[] getRequestedPermissions() {
        String[] declared;
        PackageManager packageManager = context.getPackageManager();
        try {
            // The inner lookup only yields this package's name again. GET_PERMISSIONS fills
            // requestedPermissions, which is null when the manifest declares no permissions.
            declared = packageManager.getPackageInfo(packageManager.getPackageInfo(context.getPackageName(), 0).packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup yields an empty array rather than null.
            declared = new String[] {};
        }
        return declared;
    }
}
