/*
 * Application subclass whose only work is publishing itself through the static
 * AppUtils.application.
 */
package com.bridetia.wearmusic.round;

import android.app.Application;

/**
 * Publishes the application as AppUtils.application before any page is built, so helpers
 * created in page constructors (NotificationHelper) have a Context.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate. Application.onCreate runs before any activity is created.
        AppUtils.application = this;
    }
}
