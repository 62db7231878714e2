/*
 * Tests the white-noise pages by writing fake scene files under DIR, then driving the list, the
 * player, the download pages and the share-page parser through Host. Setup records the missing
 * folders of DIR and forces SDK 29, and cleanup puts the SDK back and deletes everything recorded,
 * files before folders. Download tests reach the content two ways: the stub file server, or a
 * local socket server run by serve() that cuts a transfer half way.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.MediaPlayer;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * White noise (GAPS P7.2–P7.6): the list, the download through the stand-in server, the player.
 * The row refuses Android 11+, so the device reports Android 10 (SDK 29) here, as the issue allows.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTest {

    /**
     * Scene files live here, named by their sound key, such as haitan.hmp3.
     */
    static final String DIR = "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/";
    private final List<File> made = new ArrayList<>();
    /**
     * The SDK_INT found before the test, restored in cleanUp.
     */
    private int sdk;

    @Before
    public void android10() {
        // Folders are only recorded here; sound() creates them. Because they sit first in made,
        // the scene files added later are deleted before them.
        for (File dir = new File(DIR); !dir.exists(); dir = dir.getParentFile()) {
            made.add(0, dir);
        }
        sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    }

    @After
    public void cleanUp() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ToolsTest.removeAll(made);
    }

    private File scene(String name) {
        // Records the scene file without creating it, so a test can check that it appears or stays
        // absent.
        return ToolsTest.note(new File(DIR + name), made);
    }

    private void sound(String name) throws Exception {
        new File(DIR).mkdirs();
        // 64 zero bytes stand as an already downloaded scene.
        Files.write(scene(name).toPath(), new byte[64]);
    }

    /** The white-noise list, after its first-visit notice. */
    private static Host list() {
        return ToolsTest.tools().tap("白噪音").back();
    }

    /** Whether the scene row's icon shows the asset. */
    private static boolean icon(Host host, String label, String asset) throws Exception {
        // Takes the first child of the label's parent as the row icon and compares its pixels with
        // the decoded asset image.
        ImageView icon = (ImageView) ((ViewGroup) host.find(label).getParent()).getChildAt(0);
        Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        return shown.sameAs(BitmapFactory.decodeStream(host.top().getAssets().open(asset)));
    }

    @Test
    public void listShowsDownloadedScenesAndNoticeOnFirstVisit() throws Exception {
        sound("xiayu.hmp3");
        Host host = ToolsTest.tools().tap("白噪音");
        assertEquals(LianwtsActivity.class, host.top().getClass());
        assertTrue(ToolsTest.prefs().getBoolean("白噪音联网提示", false));
        host.back();
        // A scene with a file shows the leaf icon; one without shows the download icon.
        assertTrue(icon(host, "夏雨", "leaf_48x48.png") && icon(host, "海滩", "download_48x48.png"));
        assertFalse(icon(host, "海滩", "leaf_48x48.png"));
        sound("haitan.hmp3");
        // Leaving the app and coming back rebuilds the list, so the new file now shows as
        // downloaded.
        host.home().returnToApp();
        assertTrue(icon(host, "海滩", "leaf_48x48.png"));
        assertEquals(XiaogjzyActivity.class, host.tap("白噪音").top().getClass());
    }

    @Test
    public void downloadedScenePlaysLoopingWithNotification() throws Exception {
        sound("haitan.hmp3");
        // Host.trackMillis is set for this test, and finally puts back 180000 even if an assertion
        // fails.
        Host.trackMillis = 20000;
        try {
            Host host = list().tap("海滩").waitSeconds(1);
            assertEquals(BaizybfActivity.class, host.top().getClass());
            MediaPlayer player = AppUtils.mediaPlayer;
            assertEquals(DataSource.toDataSource(DIR + "haitan.hmp3"), shadowOf(player).getDataSource());
            assertTrue(player.isLooping() && player.isPlaying());
            Notification shown = ToolsTest.notification();
            assertEquals("白噪音", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("正在播放", shown.extras.getString(Notification.EXTRA_TEXT));
            host.waitSeconds(16);
            assertTrue(player.getCurrentPosition() < 15000);
            assertEquals(YinlkzActivity.class, host.tap("#5").top().getClass());
            // "#2" ends the player, releasing it to END, cancels the notification and returns to
            // the list.
            host.back().tap("#2");
            assertEquals(BaizyxzActivity.class, host.top().getClass());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            assertNull(ToolsTest.notification());
        } finally {
            Host.trackMillis = 180000;
        }
    }

    @Test
    public void pageOpenedFromTheNotificationAndClosedLeavesTheOneBelowOpen() throws Exception {
        sound("haitan.hmp3");
        Host host = list().tap("海滩");
        // as on a device, a released player refuses to be read
        shadowOf(AppUtils.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        host.tap("#5");
        // Sending the notification's intent reopens the player page over the volume page. Two
        // backs and a two-second wait still leave a player page on top.
        ToolsTest.notification().contentIntent.send();
        assertEquals(BaizybfActivity.class, host.settle().top().getClass());
        host.back().back().waitSeconds(2);
        assertEquals(BaizybfActivity.class, host.top().getClass());
    }

    @Test
    public void playerExitsWhenSleepCountdownEnds() throws Exception {
        sound("senlin.hmp3");
        // A one-minute sleep timer is preset, so the page is open at 50 seconds and every page is
        // closed after 65.
        ToolsTest.prefs().edit().putInt("定时时长", 1).commit();
        Host host = list().tap("森林");
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        host.waitSeconds(50);
        assertEquals(BaizybfActivity.class, host.top().getClass());
        host.waitSeconds(15);
        assertNull(host.top());
    }

    @Test
    public void longPressOpensFileActions() throws Exception {
        sound("shizhong.hmp3");
        Host host = list().longTap("时钟");
        assertEquals(ShancwjActivity.class, host.top().getClass());
        // A long press opens the file action page with the scene's full path as "param".
        assertEquals(DIR + "shizhong.hmp3", host.top().getIntent().getStringExtra("param"));
    }

    @Test
    public void missingSceneDownloadsThenPlays() {
        File file = scene("huoche.hmp3");
        // Tapping a scene with no file stores its file name, opens the download page and, once the
        // file has arrived, the player.
        Host host = list().tap("火车");
        assertEquals("huoche.hmp3", ToolsTest.prefs().getString("白噪音路径", ""));
        // The download runs off the main thread, so settling is repeated, at most 20 times, until
        // the player page is on top.
        for (int i = 0; i < 20 && !(host.top() instanceof BaizybfActivity); i++) {
            host.settle();
        }
        assertTrue(host.events.contains("page Baizyxz2Activity"));
        assertEquals(BaizybfActivity.class, host.top().getClass());
        assertEquals("huoche.hmp3", host.top().getIntent().getStringExtra("param"));
        // The stub server serves this file for the sound, so a complete download has exactly its
        // length.
        assertEquals(new File("stubs/files/files.example/sound/whitenoise.ogg").length(), file.length());
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(AppUtils.mediaPlayer).getDataSource());
    }

    @Test
    public void sharePageParser() {
        DownloadPresenter presenter = new DownloadPresenter();
        List<String> urls = new ArrayList<>();
        presenter.urlCallback = urls::add;
        DownloadPageParser parser = new DownloadPageParser(presenter);
        // Three forms are checked: domianload plus a downloads variable, domianload joined in a
        // link expression, and a page without either. The last form reports an empty string rather
        // than nothing.
        parser.onData("<title>a</title> var domianload = 'https://files.example/';\nvar downloads = 'sound/x.ogg';");
        parser.onData("var domianload = 'https://files.example/';\nvar link = domianload + 'sound/y.ogg';");
        parser.onData("<html>no link</html>");
        assertEquals(Arrays.asList("https://files.example/sound/x.ogg", "https://files.example/sound/y.ogg", ""), urls);
    }

    @Test
    public void downloadFailingHalfWayShowsErrorAndLeavesNoFile() throws Exception {
        File file = scene("cut.hmp3");
        CountDownLatch cut = new CountDownLatch(1);
        // Port 0 takes any free port, and the server listens on loopback only.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            String base = "http://127.0.0.1:" + server.getLocalPort() + "/";
            new Thread(() -> serve(server, base, cut)).start();
            Host host = list();
            BaizyxzActivity page = (BaizyxzActivity) host.top();
            // The scene name is stored the way a tap on a scene row would store it, and then the
            // download page opens on the local share page.
            AppUtils.putPrefString("白噪音路径", "cut.hmp3");
            page.openActivityWithParam(page.downloadActivity, base + "tp/cut");
            TextView status = (TextView) host.settle().find("#11");
            // The server promises 2000 bytes and sends 1000, so the status stops at 50% while the
            // server waits on the latch.
            for (int i = 0; i < 20 && !status.getText().toString().equals("正在下载(50%)"); i++) {
                host.settle();
            }
            assertEquals("正在下载(50%)", status.getText().toString());
            // While a download runs, "#1" is refused with a toast and the page stays.
            host.tap("#1");
            assertEquals("正在下载", ShadowToast.getTextOfLatestToast());
            assertEquals(Baizyxz2Activity.class, host.top().getClass());
            // Releasing the latch lets the server close the socket. The short body ends in an
            // error, and the partial file is removed.
            cut.countDown();
            for (int i = 0; i < 20 && !status.getText().toString().startsWith("下载时出错（"); i++) {
                host.settle();
            }
            assertTrue(status.getText().toString(), status.getText().toString().startsWith("下载时出错（"));
            assertFalse(file.exists());
            assertEquals(BaizyxzActivity.class, host.tap("#1").top().getClass());
        }
    }

    /** Answers the share page, then half of the promised sound file, then (once cut) closes. */
    private static void serve(ServerSocket server, String base, CountDownLatch cut) {
        try {
            // There are two connections: first the share page, then the file it names.
            for (int i = 0; i < 2; i++) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    // A request line containing "/tp/" asks for the share page; any other request
                    // is for the sound file.
                    boolean page = in.readLine().contains("/tp/");
                    // Headers end at the first empty line.
                    while (!in.readLine().isEmpty()) {
                        // the request's headers
                    }
                    byte[] body = page
                            ? ("var domianload = '" + base + "';\nvar downloads = 'cut.hmp3';").getBytes(StandardCharsets.UTF_8)
                            : new byte[1000];
                    OutputStream out = socket.getOutputStream();
                    // For the file, the stated length is 2000 while only 1000 bytes follow, which
                    // leaves the transfer half done.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + (page ? body.length : 2000) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(body);
                    out.flush();
                    if (!page) {
                        // Holds the socket open until the test releases the latch, or 30 seconds
                        // pass.
                        cut.await(30, TimeUnit.SECONDS);
                    }
                }
            }
        } catch (Exception e) {
            // the test has ended
        }
    }
}
