package com.bridetia.wearmusic.round;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * Starts the app under its host, Robolectric:
 *   mvn -q test -Dtest=StartApp [-Dsteps="好;设置"]
 * Each step is a tap on a text or "#id", or "long:X", "type:X=text", "seek:X=n", "wait:s",
 * "back", "ok", "home", "return". Prints what happens and the texts on the screen; with
 * -Drobolectric.graphicsMode=NATIVE (x86_64 only) it also saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host host = Host.launch().settle();
        for (String step : System.getProperty("steps", "").split(";")) {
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
            } else {
                host.tap(step);
            }
        }
        host.events.forEach(System.out::println);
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
