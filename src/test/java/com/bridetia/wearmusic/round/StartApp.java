/*
 * Runs the app under Robolectric and drives it from system properties. The SDK and
 * installed-package overrides are applied first, and then Host launches the app. Each step
 * separated by ";" goes, in order, to the matching Host call. Every step is logged into
 * host.events before it runs. At the end the program prints the log, the top page and its texts,
 * and saves a screenshot only in native graphics mode.
 */
package com.bridetia.wearmusic.round;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Build;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under its host, Robolectric:
 *   mvn -q test -Dtest=StartApp [-Dsteps="好;设置"] [-Dsdk=29] [-Dinstalled=com.bridetia.launcher]
 * Each step is a tap on a text or "#id", or "long:X", "type:X=text", "seek:X=n", "wait:s",
 * "back", "ok", "home", "return", "allow" (the user grants the overlay permission in the system's
 * screen). -Dsdk is the Android version the device reports, -Dinstalled a package it has. Prints
 * what happens and the texts on the screen; with -Drobolectric.graphicsMode=NATIVE (x86_64 only)
 * it also saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("sdk") != null) {
            // Integer.getInteger reads the same property as a number, so -Dsdk=29 makes
            // Build.VERSION.SDK_INT report 29 for the rest of the run.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Integer.getInteger("sdk"));
        }
        if (System.getProperty("installed") != null) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = System.getProperty("installed");
            // The package is registered with the shadow package manager before launch, so the app
            // already sees it as installed when it starts.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        Host host = Host.launch().settle();
        // With no steps property, split gives one empty string, which the isEmpty check below
        // skips; it does the same for doubled or trailing semicolons.
        for (String step : System.getProperty("steps", "").split(";")) {
            // For a step without a colon, indexOf gives -1, so arg is the whole step. For
            // "seek:#13=36", arg is "#13=36" and pair is ["#13", "36"]. The split limit of 2 keeps
            // later "=" signs in typed text, so "type:#3=a=b" types "a=b". A type or seek step
            // without "=" throws at pair[1].
            String arg = step.substring(step.indexOf(':') + 1);
            String[] pair = arg.split("=", 2);
            if (step.isEmpty()) {
                continue;
            }
            host.events.add("> " + step);
            if (step.startsWith("long:")) {
                host.longTap(arg);
            } else if (step.startsWith("type:")) {
                host.type(pair[0], pair[1]);
            } else if (step.startsWith("seek:")) {
                host.seek(pair[0], Integer.parseInt(pair[1]));
            } else if (step.startsWith("wait:")) {
                host.waitSeconds(Double.parseDouble(arg));
            } else if (step.equals("back")) {
                host.back();
            } else if (step.equals("ok")) {
                host.ok();
            } else if (step.equals("home")) {
                host.home();
            } else if (step.equals("return")) {
                host.returnToApp();
            } else if (step.equals("allow")) {
                ShadowSettings.setCanDrawOverlays(true);
            } else {
                // Any step not matched above, such as a label or "#id", is a tap on that view.
                host.tap(step);
            }
        }
        host.events.forEach(System.out::println);
        // A null top means no page is left open, so there is no screen to print or capture.
        if (host.top() == null) {
            System.out.println("the app has exited");
            return;
        }
        System.out.println("screen " + host.top().getClass().getSimpleName() + ": " + host.texts());
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            host.screenshot(new File("target/screen.png"));
        }
    }
}
