/*
 * Robolectric tests for ShezymActivity, opened from the main menu: each one taps a control by its
 * label through Host. It then asserts the key written to the preferences file "1001", the latest
 * toast, and the effect on ShezymActivity, MainActivity or the player. Paths that a test creates,
 * or expects the app to create, are recorded by expect and make in made; cleanUp passes each one
 * to FileUtils.delete. settingsWithTrack gives the player a one-track custom library, and player
 * returns to the main menu to open it.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.WindowManager;
import android.widget.CompoundButton;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Part 6: the settings page (main menu "设置"); every control writes its key and the app follows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Holds only the top-most path that was missing before each creation, so that pre-existing
     * folders are never deleted.
     */
    private final List<File> made = new ArrayList<>();

    private static SharedPreferences prefs() {
        // The same preferences file the app reads, opened with mode 0 (MODE_PRIVATE).
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", 0);
    }

    private static Host settings() {
        return Host.launch().settle().tap("好").tap("设置");
    }

    private static ShezymActivity page(Host host) {
        return (ShezymActivity) host.top();
    }

    private static boolean checked(Host host, String label) {
        return ((CompoundButton) host.find(label)).isChecked();
    }

    /** Opens the settings page with a custom library of one track of this test's own. */
    private Host settingsWithTrack() throws Exception {
        // createNewFile makes an empty, zero-byte track; its only job is to give the library one
        // entry.
        make("/sdcard/T5Settings/music/t5.mp3", false);
        // Mode 3 with this folder as the custom path limits the library to t5.mp3.
        prefs().edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", "/sdcard/T5Settings/music").commit();
        ShadowSettings.setCanDrawOverlays(true);
        return settings();
    }

    /** Leaves the settings page and opens the player from the main menu. */
    private static ZhengzbfActivity player(Host host) {
        // back leaves the settings page for the main menu; the cast fails if anything other than
        // ZhengzbfActivity ends up on top.
        host.back().tap("正在播放");
        return (ZhengzbfActivity) host.top();
    }

    /** Marks the top missing folder of the path so @After removes what the test or app makes. */
    private void expect(String path) {
        File top = new File(path);
        // Climbs while the parent is missing, so top ends at the highest missing ancestor. For
        // /sdcard/T5Settings/music/t5.mp3 with only /sdcard present, it stops at
        // /sdcard/T5Settings.
        while (!top.getParentFile().exists()) {
            top = top.getParentFile();
        }
        // An existing path is not recorded, so repeated calls and earlier content are left alone.
        if (!top.exists()) {
            made.add(top);
        }
    }

    private File make(String path, boolean folder) throws Exception {
        File file = new File(path);
        expect(path);
        file.getParentFile().mkdirs();
        // Accepts either a fresh creation or an entry of the right kind that already exists;
        // anything else fails the test.
        assertTrue(folder ? file.mkdirs() || file.isDirectory() : file.createNewFile() || file.isFile());
        return file;
    }

    @After
    public void cleanUp() {
        for (File file : made) {
            FileUtils.delete(file);
        }
    }

    @Test
    public void topTimeHidesClockOnEveryPageAndClearsChime() {
        // Chime is switched on first so the test can see the top-time switch turn it off.
        prefs().edit().putBoolean("整点报时", true).commit();
        Host host = settings().tap("顶部时间");
        assertFalse(prefs().getBoolean("顶部时间", true));
        assertFalse(prefs().getBoolean("整点报时", true));
        assertEquals("已同时关闭整点提醒", ShadowToast.getTextOfLatestToast());
        assertFalse(page(host).timeLabel.isVisible());
        host.back();
        // MainActivity also hides its clock once the key is off.
        assertFalse(((MainActivity) host.top()).timeText.isVisible());
        host.tap("设置").tap("顶部时间");
        assertTrue(prefs().getBoolean("顶部时间", false));
        assertTrue(page(host).timeLabel.isVisible());
    }

    @Test
    public void launcherLinkOnWithCompanionOffRemovesFile() throws Exception {
        // Installs a companion package in the shadow package manager so the link switch is
        // allowed.
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "com.bridetia.launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        // The data file exists before the switch is turned on; turning it off again must remove
        // it.
        File data = make("/sdcard/BrideTia/launcher/hankmimusic.dat", false);
        Host host = settings().tap("联动功能键增强");
        assertTrue(prefs().getBoolean("多功能键", false));
        assertTrue(checked(host, "联动功能键增强"));
        host.tap("联动功能键增强");
        assertFalse(prefs().getBoolean("多功能键", true));
        assertFalse(data.exists());
    }

    @Test
    public void progressBarSwitchShowsPlayerSeekBar() throws Exception {
        Host host = settingsWithTrack().tap("进度条");
        assertTrue(prefs().getBoolean("进度条", false));
        assertTrue(player(host).seekBar.isVisible());
    }

    @Test
    public void prevDisableSwitchHidesPlayerLastButton() throws Exception {
        Host host = settingsWithTrack().tap("禁用上一首按钮");
        assertTrue(prefs().getBoolean("禁用上一首", false));
        // lastIcon is read by field name through reflection.
        ImageWidget lastIcon = ReflectionHelpers.getField(player(host), "lastIcon");
        assertFalse(lastIcon.isVisible());
    }

    @Test
    public void shuffleSwitchStoresKey() {
        Host host = settings().tap("允许随机切歌");
        assertTrue(prefs().getBoolean("切歌随机", false));
        host.tap("允许随机切歌");
        assertFalse(prefs().getBoolean("切歌随机", true));
    }

    @Test
    public void lyricScreenOffSwitchLetsLyricModeSleep() throws Exception {
        Host host = settingsWithTrack().tap("允许歌词息屏");
        assertTrue(prefs().getBoolean("息屏歌词", false));
        ZhengzbfActivity player = player(host);
        host.tap("词");
        assertTrue(player.lyricMode);
        // With the switch on, lyric mode leaves the keep-screen-on window flag clear.
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void keepAliveAndHardwareAccelStoreKeys() {
        Host host = settings();
        // Keep-alive starts checked.
        assertTrue(checked(host, "后台保活"));
        host.tap("后台保活").tap("硬件加速");
        assertFalse(prefs().getBoolean("后台保活", true));
        assertTrue(prefs().getBoolean("硬件加速", false));
    }

    @Test
    public void processProtectionRefusesOn() {
        Host host = settings().tap("强力进程保护");
        assertEquals("此功能已下架，仅提供关闭入口", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(host, "强力进程保护"));
        assertFalse(prefs().getBoolean("强力进程保护", false));
    }

    @Test
    public void compatSwitchOpensPromptOrSwitchPage() {
        // With compat off, the tap opens QiehjrmsActivity. The key is then set directly, and on
        // return the switch shows it; tapping it again opens JianrjddhkActivity with param "2".
        Host host = settings().tap("兼容模式");
        assertTrue(host.top() instanceof QiehjrmsActivity);
        prefs().edit().putBoolean("兼容模式", true).commit();
        host.back();
        assertTrue(checked(host, "兼容模式"));
        host.tap("兼容模式");
        assertTrue(host.top() instanceof JianrjddhkActivity);
        assertEquals("2", host.top().getIntent().getStringExtra("param"));
    }

    @Test
    public void libraryRadiosSetScanMode() throws Exception {
        // Registered for cleanup because choosing mode 1 makes the app create this folder, as
        // checked below.
        expect("/sdcard/BrideTia/music");
        Host host = settings().tap("Music文件夹");
        assertEquals(2, prefs().getInt("音乐扫描路径", -1));
        host.tap("Vela文件夹");
        assertEquals(1, prefs().getInt("音乐扫描路径", -1));
        assertTrue(new File("/sdcard/BrideTia/music").isDirectory());
        assertFalse(checked(host, "Music文件夹"));
        host.tap("全盘扫描(默认)");
        assertEquals(0, prefs().getInt("音乐扫描路径", -1));
        host.tap("自定义路径");
        assertTrue(page(host).customPathInput.isVisible());
        assertFalse(checked(host, "全盘扫描(默认)"));
    }

    @Test
    public void customPathIsKeptOnlyIfFolder() throws Exception {
        File folder = make("/sdcard/T5Settings/list", true);
        File file = make("/sdcard/T5Settings/list/a.txt", false);
        // Typing a folder path into #23 and leaving the page stores mode 3 and that path.
        Host host = settings().tap("自定义路径").type("#23", folder.getPath()).back();
        assertEquals(3, prefs().getInt("音乐扫描路径", -1));
        assertEquals(folder.getPath(), prefs().getString("音乐自定路径", ""));
        host.tap("设置");
        assertTrue(checked(host, "自定义路径"));
        assertEquals(folder.getPath(), page(host).customPathInput.getText2());
        host.back();
        // Two invalid paths: a plain file and an empty string. Before each round, mode is set back
        // to 3 so that the fall-back to 0 can be seen.
        for (String path : new String[] {file.getPath(), ""}) {
            prefs().edit().putInt("音乐扫描路径", 3).commit();
            // Counted before the round, so the check proves exactly one new toast.
            int toasts = ShadowToast.shownToastCount();
            host.tap("设置").type("#23", path).back();
            assertEquals(0, prefs().getInt("音乐扫描路径", -1));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("自定义歌单路径无效，已切换为全盘扫描", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aboutPlaylistsShowsDialog() {
        settings().tap("关于歌单功能");
        assertEquals("什么是歌单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void floatSwitchStoresKeyButIsRefusedInCompatMode() {
        // After turning the key on and off, compat mode is set behind the page; the next tap is
        // refused, the switch stays unchecked and the key stays false.
        Host host = settings().tap("悬浮控制器");
        assertTrue(prefs().getBoolean("展示悬浮窗", false));
        host.tap("悬浮控制器");
        assertFalse(prefs().getBoolean("展示悬浮窗", true));
        prefs().edit().putBoolean("兼容模式", true).commit();
        host.tap("悬浮控制器");
        assertEquals("兼容模式下无法使用此功能", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(host, "悬浮控制器"));
        assertFalse(prefs().getBoolean("展示悬浮窗", true));
    }

    @Test
    public void returnToPlayerStaysOff() {
        // This switch only shows a toast; it stays unchecked and its key stays false.
        Host host = settings().tap("支持返回播放器");
        assertEquals("该功能即将支持", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(host, "支持返回播放器"));
        assertFalse(prefs().getBoolean("悬浮窗返回", true));
    }

    @Test
    public void languageRadiosSwitchEveryPage() {
        // English stores 1 and relabels both the settings page and the main menu; 中文(简体) stores 0
        // and restores the Chinese labels.
        Host host = settings().tap("English");
        assertEquals(1, prefs().getInt("语言选择", -1));
        host.find("Settings");
        host.back().find("Settings");
        host.tap("Settings").tap("中文(简体)");
        assertEquals(0, prefs().getInt("语言选择", -1));
        host.find("资料库");
        host.back().find("设置");
    }

    @Test
    public void backAndTitleCloseClockTicksResumeReapplies() {
        Host host = settings();
        // A placeholder that the page's clock must replace with HH:mm within 1.1 seconds.
        page(host).timeLabel.setText2("--");
        host.waitSeconds(1.1);
        assertTrue(page(host).timeLabel.getText2().matches("\\d\\d:\\d\\d"));
        // Preferences are changed behind the page; after home and return, the page applies them,
        // showing English labels with the progress switch checked.
        prefs().edit().putBoolean("进度条", true).putInt("语言选择", 1).commit();
        host.home().returnToApp();
        assertTrue(checked(host, "progress bar"));
        // #3 closes settings; tapping "Settings" on the main menu and then on the settings page
        // closes it again.
        host.tap("#3");
        assertTrue(host.top() instanceof MainActivity);
        host.tap("Settings").tap("Settings");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void launcherLinkWithoutCompanionIsRefusedAndReset() throws Exception {
        // Opening the page without the companion package removes this folder, which existed just
        // before.
        File folder = make("/sdcard/BrideTia/launcher/x", true);
        Host host = settings();
        assertFalse(folder.exists());
        host.tap("联动功能键增强");
        assertEquals("APP未安装", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(host, "联动功能键增强"));
        assertFalse(prefs().getBoolean("多功能键", true));
    }
}
