package com.bridetia.wearmusic.round;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// THROWAWAY: delete after checking the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class ZzStubProbeTest {
    @Test
    public void probe() throws Exception {
        stub.FileServer.start(new java.io.File("stubs/files").toPath());
        System.out.println("providers: " + java.util.Arrays.toString(java.security.Security.getProviders()));
        try { java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://update.example/212563.json").openConnection(); System.out.println("DIRECT " + c.getClass() + " " + c.getResponseCode()); } catch (Exception e) { e.printStackTrace(System.out); }
        final String[] out = new String[1];
        FileDownloader.download("https://update.example/212563.json", new DownloadCallback() {
            public void onProgress(int p) { }
            public void onFailure(String m) { out[0] = "FAIL " + m; }
            public void onSuccess(String n, byte[] d) { out[0] = "OK " + n + " " + new String(d, java.nio.charset.StandardCharsets.UTF_8); }
        });
        for (int i = 0; i < 200 && out[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("RESULT " + out[0]);
    }
}
