/*
 * Walks the help, About, update-check and notice pages through Host. Shown images are compared
 * pixel by pixel with the bundled assets, the status text is read from JiancgxActivity, and the
 * "1001" preferences each notice stores are checked. start accepts the terms and turns off the
 * free-app notice; tests that need those pages seed the preferences themselves. The update test
 * serves a temporary folder through stub.FileServer, and the background-notice test writes a song
 * under /sdcard. cleanUp restarts the server on stubs/files and deletes only what those two tests
 * made.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Part 8: help, About, the update check and the notices (GAPS P8.1–P8.12). */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    /**
     * JUnit builds a new instance per test, so served, music and madeDir stay null unless the
     * running test sets them.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("1001", 0);
    private Path served;
    private File music;
    private File madeDir;

    @After
    public void cleanUp() throws Exception {
        if (served != null) {
            // The server is pointed back at stubs/files first. Then the file, its folder and the
            // root are deleted in that order, because Files.delete needs empty directories.
            stub.FileServer.start(new File("stubs/files").toPath());
            Files.deleteIfExists(served.resolve("update.example/212563.json"));
            Files.deleteIfExists(served.resolve("update.example"));
            Files.delete(served);
        }
        if (music != null) {
            music.delete();
            // Walks up from the song's folder, deleting each folder, until reaching the parent of
            // the topmost folder this test created. For example, if only the music folder was
            // missing, it deletes that folder and stops at /sdcard/BrideTia. The loop does not run
            // when madeDir is null.
            for (File dir = music.getParentFile(); madeDir != null && !dir.equals(madeDir.getParentFile()); dir = dir.getParentFile()) {
                dir.delete(); // the folders this test made, when empty
            }
        }
    }

    /** A start after the terms were accepted and the free-app notice turned off. */
    private Host start() {
        prefs.edit().putBoolean("服务条款", true).putBoolean("展示付费警告弹窗", false).commit();
        return Host.launch().settle();
    }

    private static void assertShows(ImageWidget image, String asset) throws Exception {
        BitmapDrawable shown = (BitmapDrawable) image.getImageView().getDrawable();
        assertNotNull(asset, shown);
        // sameAs compares the pixel data of the shown bitmap with the decoded asset.
        assertTrue(asset, shown.getBitmap().sameAs(
                BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset))));
    }

    private String status(Host host) {
        return ((JiancgxActivity) host.top()).statusText.getTextView().getText().toString();
    }

    @Test
    public void helpRowsShowTheirPictures() throws Exception { // P8.1
        Host host = start().tap("教程");
        String[] rows = {"音乐传输教程", "无法扫描到歌词", "歌词乱码解决方法", "更多常见问题"};
        // The rows map in order to Music_FAQ1 through Music_FAQ4.
        for (int i = 0; i < rows.length; i++) {
            host.tap(rows[i]);
            assertShows(((ErwmzsActivity) host.top()).qrImageView, "Music_FAQ" + (i + 1) + ".png");
            host.back();
        }
        host.tap("使用帮助");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aboutButtonsOpenTheirPagesAndQrCodes() throws Exception { // P8.2, P8.3
        Host host = start().tap("关于");
        host.tap("问题反馈").find("在手机上继续");
        assertShows(((ZansewmActivity) host.top()).qrImage, "Qr_Feedback.jpg");
        host.back().tap("前往关注").find("在手机上继续");
        assertShows(((ZansewmActivity) host.top()).qrImage, "Qr_Website.jpg");
        assertTrue(host.back().tap("检查更新").top() instanceof JiancgxActivity);
        assertTrue(host.back().tap("赞赏开发者").top() instanceof Zansewm2Activity);
        assertTrue(host.back().tap("制作人员名单").top() instanceof WanzzxmdActivity);
        assertTrue(host.back().top() instanceof GuanyckActivity);
    }

    /** The served version equal to 21.10.15, another version with its note, an empty answer. */
    @Test
    public void updateCheckAnswersItsThreeCases() throws Exception { // P8.4
        Host host = start().tap("关于").tap("检查更新");
        // The default served answer has the current version, so the status reads up to date and
        // the loading image is hidden.
        assertTrue(ShadowToast.showedToast("检查更新组件仅检查方屏手表版本"));
        assertEquals("已是最新版本\n", status(host));
        assertFalse(((JiancgxActivity) host.top()).loadingView.getImageView().isShown());
        // The temporary root holds the JSON at the path the check requests, so each rewrite
        // changes the next answer.
        served = Files.createTempDirectory("t7stub");
        Path answer = Files.createDirectories(served.resolve("update.example")).resolve("212563.json");
        stub.FileServer.start(served);
        Files.write(answer, "{\"verison\": \"22.1.1\", \"note\": \"新的说明\"}".getBytes(StandardCharsets.UTF_8));
        String found = status(host.back().tap("检查更新"));
        assertTrue(found, found.startsWith("发现新版本：\n22.1.1\n\n更新日志：\n新的说明\n\n更新说明："));
        // An empty body gives the service-failure status.
        Files.write(answer, new byte[0]);
        assertEquals("失败：服务异常\n", status(host.back().tap("检查更新")));
    }

    @Test
    public void donatePageCyclesThreePayments() throws Exception { // P8.5
        Host host = start().tap("关于").tap("赞赏开发者");
        Zansewm2Activity page = (Zansewm2Activity) host.top();
        String[][] cycle = {{"使用【QQ钱包】", "Qr_QQPay.jpg"}, {"使用【支付宝】", "Qr_AliPay.jpg"},
            {"使用【微信支付】", "Qr_WechatPay.png"}, {"使用【QQ钱包】", "Qr_QQPay.jpg"}};
        // Three taps cycle through the three payments and return to the first; the button label
        // must match exactly, spaces included.
        for (String[] step : cycle) {
            host.find(step[0]);
            assertShows(page.qrImage, step[1]);
            host.tap("   切换支付方式   ");
        }
    }

    @Test
    public void creditsShowFansFile() throws Exception { // P8.6
        Host host = start().tap("关于").tap("制作人员名单");
        // The credits page shows the full text of fans.txt from the source assets.
        host.find(new String(Files.readAllBytes(new File("src/main/assets/fans.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(host.tap("致谢名单").top() instanceof GuanyckActivity);
    }

    /** "退出" stores the refusal and exits; the next start shows the terms again, "好" stores acceptance. */
    @Test
    public void termsExitOrAccept() { // P8.7
        // With 服务条款 not yet stored, the start shows FuwtkActivity.
        Host host = Host.launch().settle();
        assertTrue(host.top() instanceof FuwtkActivity);
        host.tap("退出");
        assertFalse(prefs.getBoolean("服务条款", true));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(host.top());
        ShadowProcess.clearKilledProcesses(); // the next start is a new process
        host = Host.launch().settle();
        assertTrue(host.tap("好").top() instanceof MainActivity);
        assertTrue(prefs.getBoolean("服务条款", false));
    }

    /** The button is disabled through 10 … 0 and enabled only after the tick at 0. */
    @Test
    public void freeAppNoticeCountsDownThenStoresChoice() { // P8.8
        prefs.edit().putBoolean("服务条款", true).commit();
        Host host = Host.launch().settle();
        TextView button = (TextView) host.find("不再提示（ 10 ）");
        // a second a step; the host's clock may run ahead now and then, so a number may be skipped
        for (int last = 10, n = 10; n > 0; last = n) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String label = button.getText().toString();
            assertTrue(label, label.matches("不再提示（ \\d+ \\)"));
            n = Integer.parseInt(label.replaceAll("\\D", ""));
            assertTrue(label, n < last);
            assertFalse(button.isEnabled());
        }
        // Only the tick after 0 enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
        assertTrue(host.tap("不再提示").top() instanceof MainActivity);
        assertFalse(prefs.getBoolean("展示付费警告弹窗", true));
    }

    /** The prompt after a crash closes on "取消"; from Settings it opens the switch with "1". */
    @Test
    public void compatPromptCancelsOrSwitchesOn() { // P8.9, P8.10 "1"
        // 崩溃了 makes the start open QiehjrmsActivity.
        prefs.edit().putBoolean("崩溃了", true).putBoolean("展示悬浮窗", true).commit();
        Host host = start();
        assertTrue(host.top() instanceof QiehjrmsActivity);
        assertTrue(host.tap("取消").top() instanceof MainActivity);
        // Within 2.5 s the switch page is showing and keeps the screen on, but has not stored
        // anything yet. By 7.7 s it has stored 兼容模式, cleared 展示悬浮窗 and returned to ShezymActivity.
        host.tap("设置").tap("兼容模式").tap("打开兼容模式").waitSeconds(2.5);
        assertTrue(host.top() instanceof JianrjddhkActivity);
        assertTrue((host.top().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(prefs.getBoolean("兼容模式", false));
        host.waitSeconds(5.2);
        assertTrue(host.top() instanceof ShezymActivity);
        assertTrue(prefs.getBoolean("兼容模式", false));
        assertFalse(prefs.getBoolean("展示悬浮窗", true));
        assertTrue(ShadowToast.showedToast("兼容模式已开启"));
    }

    /** "2" only turns 兼容模式 off; 展示悬浮窗 stays. */
    @Test
    public void compatSwitchOff() { // P8.10 "2"
        prefs.edit().putBoolean("兼容模式", true).putBoolean("展示悬浮窗", true).commit();
        Host host = start().tap("设置").tap("兼容模式");
        assertTrue(host.top() instanceof JianrjddhkActivity);
        // The same 7.7 s span: the page stores the off state and returns to settings.
        host.waitSeconds(7.7);
        assertTrue(host.top() instanceof ShezymActivity);
        assertFalse(prefs.getBoolean("兼容模式", true));
        assertTrue(prefs.getBoolean("展示悬浮窗", false));
        assertTrue(ShadowToast.showedToast("兼容模式已关闭"));
    }

    @Test
    public void networkNoticeCloses() { // P8.11
        // 收音机 first shows LianwtsActivity, and 不再提示 then goes on to ShouypdxzActivity.
        Host host = start().tap("轻APP").tap("收音机");
        assertTrue(host.top() instanceof LianwtsActivity);
        assertTrue(host.tap("不再提示").top() instanceof ShouypdxzActivity);
    }

    @Test
    public void backgroundNoticeCloses() throws Exception { // P8.12
        music = new File("/sdcard/BrideTia/music/t7-song.mp3");
        // Finds the topmost missing folder before anything is created, so cleanUp removes only
        // folders this test made.
        for (File dir = music.getParentFile(); !dir.exists(); dir = dir.getParentFile()) {
            madeDir = dir;
        }
        music.getParentFile().mkdirs();
        Files.write(music.toPath(), new byte[] {1});
        // Grants the overlay permission in the shadow settings before the player is opened and
        // exited.
        ShadowSettings.setCanDrawOverlays(true);
        // Scan mode 1 with the song under /sdcard/BrideTia/music gives the player a track to open.
        prefs.edit().putInt("音乐扫描路径", 1).commit();
        // With 后台提示 at its default, exiting with #3 shows HoutbftsActivity.
        Host host = start().tap("正在播放").tap("#3");
        assertTrue(host.top() instanceof HoutbftsActivity);
        assertTrue(host.tap("不再提示").top() instanceof MainActivity);
    }
}
