/*
 * Checks the main page by launching the app through Host and steering it with preferences written
 * before launch, or between home() and returnToApp() so the page reads them again on resume.
 * pastGates() writes the two keys that let a launch go straight to MainActivity; the test of the
 * gates themselves leaves them unset. Assertions read the top page, Host's event log, the latest
 * toast or dialog, and the stored preferences.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main page (GAPS Part 3, P3.1–P3.11), each job run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /**
     * The preferences file "1001" in private mode; launchOpensPrefs checks the app keeps this same
     * instance in AppUtils.prefs.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", Context.MODE_PRIVATE);
    }

    /** A user who has accepted the terms and dismissed the free-app notice. */
    private static SharedPreferences.Editor pastGates() {
        // Returns an uncommitted editor so a test can chain more keys before commit(); nothing is
        // written until then.
        return prefs().edit().putBoolean("服务条款", true).putBoolean("展示付费警告弹窗", false);
    }

    private static TextView clock(Host host) {
        // Looks up view id 14 on whatever page is on top at the time of the call.
        return (TextView) host.top().findViewById(14);
    }

    @Test
    public void launchOpensPrefsAndRequestsDeclaredPermissions() throws Exception {
        pastGates().commit();
        Host host = Host.launch().settle();
        assertEquals(MainActivity.class, host.top().getClass());
        Application app = RuntimeEnvironment.getApplication();
        // Reads the private static field by reflection; Android hands out one SharedPreferences
        // instance per file name, so assertSame holds only if the app opened file "1001".
        assertSame(prefs(), ReflectionHelpers.getStaticField(AppUtils.class, "prefs"));
        String[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(declared.length > 0);
        // The app is expected to request every permission the manifest declares, in a single
        // request and in declared order.
        assertArrayEquals(declared, shadowOf(host.top()).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void termsFirstThenFreeAppNoticeOnNextLaunch() {
        Host host = Host.launch().settle();
        assertEquals(FuwtkActivity.class, host.top().getClass());
        host.tap("好");
        assertTrue(prefs().getBoolean("服务条款", false));
        assertEquals(MainActivity.class, host.top().getClass());
        // A second launch in the same test keeps the preferences the first one wrote, so it shows
        // the next gate and never the terms page again.
        Host next = Host.launch().settle();
        assertEquals(JihAPPActivity.class, next.top().getClass());
        assertFalse(next.events.contains("page FuwtkActivity"));
        // The tap comes after 11 s of looper time, because find() accepts only a shown view.
        next.waitSeconds(11).tap("不再提示");
        assertFalse(prefs().getBoolean("展示付费警告弹窗", true));
        assertEquals(MainActivity.class, Host.launch().settle().top().getClass());
    }

    @Test
    public void crashedPlayerStartOpensCompatPrompt() {
        pastGates().putBoolean("崩溃了", true).commit();
        Host host = Host.launch().settle();
        assertEquals(QiehjrmsActivity.class, host.top().getClass());
        assertFalse(prefs().getBoolean("崩溃了", true));
    }

    @Test
    public void invalidCustomPathResetsScanModeWithToast() {
        // Scan mode 3 with a folder that does not exist.
        pastGates().putInt("音乐扫描路径", 3).putString("音乐自定路径", "/sdcard/t2-no-such-folder").commit();
        Host host = Host.launch().settle();
        assertEquals("自定义歌单路径无效，已切换为全盘扫描", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs().getInt("音乐扫描路径", -1));
        // Setting the mode back to 3 with "语言选择" at 1 shows that resume checks the folder again
        // and words the toast in the language then chosen.
        prefs().edit().putInt("音乐扫描路径", 3).putInt("语言选择", 1).commit();
        host.home().returnToApp();
        assertEquals("Path is invalid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs().getInt("音乐扫描路径", -1));
        // With an existing folder, mode 3 is kept.
        prefs().edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", "/sdcard").commit();
        host.home().returnToApp();
        assertEquals(3, prefs().getInt("音乐扫描路径", -1));
    }

    @Test
    public void musicRowPicksAlertCompatPlayerOverlayOrPlayer() {
        pastGates().commit();
        // With the default scan mode the row only shows the dialog and opens no page.
        Host host = Host.launch().settle().tap("正在播放");
        assertEquals("Android11以上系统不支持全盘扫描，请到设置中切换资料库位置",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(MainActivity.class, host.top().getClass());
        prefs().edit().putInt("音乐扫描路径", 1).putBoolean("兼容模式", true).commit();
        assertTrue(host.tap("正在播放").events.contains("page JianrbfqActivity"));
        // Backs out of the compat player and anything it opened until MainActivity is on top; each
        // back() settles, so a finished page is closed before the next check.
        while (!(host.top() instanceof MainActivity)) {
            host.back();
        }
        prefs().edit().putBoolean("兼容模式", false).commit();
        host.tap("正在播放");
        // Without overlay permission the app shows a toast, asks for the overlay settings screen,
        // which Host logs as a system event, and sets "崩溃了", the flag
        // crashedPlayerStartOpensCompatPrompt starts from.
        assertEquals("请开启 [显示在其它应用的上层] 来激活播放器", ShadowToast.getTextOfLatestToast());
        assertTrue(host.events.contains("system android.settings.action.MANAGE_OVERLAY_PERMISSION"));
        assertFalse(host.events.contains("page ZhengzbfActivity"));
        assertTrue(prefs().getBoolean("崩溃了", false));
        assertEquals(MainActivity.class, host.top().getClass());
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(host.tap("正在播放").events.contains("page ZhengzbfActivity"));
    }

    @Test
    public void toolsHelpSettingsAboutRowsOpenTheirPages() {
        pastGates().commit();
        Host host = Host.launch().settle();
        // Each back() closes the page just opened and resumes MainActivity before the next row is
        // tapped.
        assertEquals(XiaogjzyActivity.class, host.tap("轻APP").top().getClass());
        assertEquals(ChuanswjActivity.class, host.back().tap("教程").top().getClass());
        assertEquals(ShezymActivity.class, host.back().tap("设置").top().getClass());
        assertEquals(GuanyckActivity.class, host.back().tap("关于").top().getClass());
    }

    @Test
    public void headerClockTicksEachSecondWhileOnAndHidesWhenOff() {
        pastGates().commit();
        Host host = Host.launch().settle();
        assertTrue(clock(host).getText().toString().matches("\\d\\d:\\d\\d"));
        // Overwriting the text shows the next value comes from a timer tick: after one second of
        // looper time the HH:mm form is back.
        clock(host).setText("--");
        host.waitSeconds(1);
        assertTrue(clock(host).getText().toString().matches("\\d\\d:\\d\\d"));
        prefs().edit().putBoolean("顶部时间", false).commit();
        // With "顶部时间" off and the page resumed, the clock is hidden and two seconds pass without
        // it being rewritten.
        host.home().returnToApp();
        assertFalse(clock(host).isShown());
        clock(host).setText("--");
        host.waitSeconds(2);
        assertEquals("--", clock(host).getText().toString());
    }

    @Test
    public void languageOneGivesEnglishLabelsReappliedOnResume() {
        pastGates().putInt("语言选择", 1).commit();
        Host host = Host.launch().settle();
        // find() throws when a label is missing, so the loop itself is the assertion.
        for (String label : new String[] {"Wristly Music", "Music", "Tools", "Tutorial", "Settings", "About"}) {
            host.find(label);
        }
        prefs().edit().putInt("语言选择", 2).commit();
        host.home().returnToApp();
        for (String label : new String[] {"抬腕听歌", "正在播放", "轻APP", "教程", "设置", "关于"}) {
            host.find(label);
        }
    }
}
