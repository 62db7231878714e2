/*
 * Tests the tools menu and its pages by driving the app through Host. Each test checks pages,
 * views, the "1001" preferences file, toasts, dialogs, notification 49, and the shadows of audio,
 * vibration and media players. Most tests start from tools(), and Host calls return the same Host,
 * so taps chain. Files a test writes are recorded with note() and deleted after the test by
 * removeAll(). WhiteNoiseTest reuses those two helpers, along with prefs, tools and notification.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The tools menu (main "轻APP") and its pages other than white noise (GAPS P7.1, P7.7–P7.12). */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Files and folders this test created, outermost folder first, for removeMade to delete.
     */
    private final List<File> made = new ArrayList<>();

    @After
    public void removeMade() {
        removeAll(made);
    }

    /** Notes the file and each missing folder above it, to be removed by removeAll. */
    static File note(File file, List<File> made) {
        // Refuses to take over a file that already exists, so cleanup never deletes anything the
        // test did not make.
        assertFalse(file + " is the user's", file.exists());
        // Only records the missing folders; the caller still has to create them. For
        // /sdcard/BrideTia/music/t6-tools.mp3 where only /sdcard exists, made becomes
        // [/sdcard/BrideTia, /sdcard/BrideTia/music, the file].
        for (File dir = file.getParentFile(); !dir.exists(); dir = dir.getParentFile()) {
            made.add(0, dir);
        }
        made.add(file);
        return file;
    }

    static void removeAll(List<File> made) {
        // Deletes from the end of the list, so each file goes before its folder; File.delete fails
        // on a folder that is not empty.
        for (int i = made.size() - 1; i >= 0; i--) {
            made.get(i).delete();
        }
    }

    static SharedPreferences prefs() {
        // The same preferences file the app writes, so tests can preset values and read back what
        // pages stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", Context.MODE_PRIVATE);
    }

    static Host tools() {
        return Host.launch().settle().tap("好").tap("轻APP");
    }

    private static String alert() {
        // Reads the most recent AlertDialog; it fails with a NullPointerException if no dialog has
        // been shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static Notification notification() {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The app posts its playback notification under id 49; this gives null once that
        // notification has been cancelled.
        return shadowOf(manager).getNotification(49);
    }

    static String text(Host host, String label) {
        return ((TextView) host.find(label)).getText().toString();
    }

    private static AudioManager audio() {
        return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Radio list (after its first-visit notice) → a station → the radio player. */
    private static Host radio(Host host, String station) {
        // The back() closes the first-visit notice, and the one-second wait lets the stream get
        // past its connecting state.
        return host.tap("收音机").back().tap(station).waitSeconds(1);
    }

    @Test
    public void menuRowsOpenTheirPages() {
        Host host = tools();
        host.tap("白噪音");
        // Under the SDK Robolectric reports by default, the white-noise row shows this dialog
        // instead of opening its list.
        assertEquals("Android11及更新系统暂不支持此功能", alert());
        assertEquals(DingsbfActivity.class, host.tap("定时关闭").top().getClass());
        assertEquals(ShouypdxzActivity.class, host.back().tap("收音机").back().top().getClass());
        assertEquals(ZhengdbsActivity.class, host.back().tap("整点提醒").top().getClass());
        // View id 9 is clicked directly on the page rather than through a Host tap.
        host.back().top().findViewById(9).performClick();
        assertEquals("由于版权和法律规定限制，抬腕听歌无法提供Cloud音频播放服务", alert());
        assertEquals(MainActivity.class, host.tap("小工具").top().getClass());
    }

    @Test
    public void sleepTimerLabelAndStoredMinutes() {
        Host host = tools().tap("定时关闭");
        assertEquals("OFF", text(host, "#7"));
        // Seek progress counts minutes: 36 shows "36:00", and 0 shows "OFF".
        host.seek("#13", 36);
        assertEquals("36:00", text(host, "#7"));
        host.back();
        // Leaving the page with back stores the minutes, and reopening the page restores both the
        // bar and the label.
        assertEquals(36, prefs().getInt("定时时长", -1));
        host.tap("定时关闭");
        assertEquals(36, ((SeekBar) host.find("#13")).getProgress());
        assertEquals("36:00", text(host, "#7"));
        // Tapping the "定时" label also stores the value, here 0.
        host.seek("#13", 0).tap("定时");
        assertEquals(0, prefs().getInt("定时时长", -1));
        assertEquals("OFF", text(host.tap("定时关闭"), "#7"));
        host.seek("#13", 5).home();
        // The page is left with home and then destroyed, and the 5 is stored by then.
        host.pages.get(host.pages.size() - 1).destroy();
        assertEquals(5, prefs().getInt("定时时长", -1));
    }

    @Test
    public void sleepTimerSetOnItsPageEndsTheRadio() {
        Host host = tools().tap("定时关闭").seek("#13", 1).back();
        radio(host, "中国之声");
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        // A one-minute timer is set, and the radio already ran one second, so 51 seconds in the
        // player is still open. After 66 seconds, past the 60-second mark, the app has closed
        // every page.
        host.waitSeconds(50);
        assertEquals(ShouyypbfActivity.class, host.top().getClass());
        host.waitSeconds(15);
        assertNull(host.top());
    }

    @Test
    public void hourlyAlarmSwitchesAndTests() {
        // Each tap turns its switch on and stores true; the second tap on "播放音效" turns it off
        // again.
        Host host = tools().tap("整点提醒").tap("播放音效").tap("震动提醒");
        assertTrue(prefs().getBoolean("整点报时", false));
        assertTrue(prefs().getBoolean("整点震动", false));
        host.tap("播放音效");
        assertFalse(prefs().getBoolean("整点报时", true));
        String moment = RuntimeEnvironment.getApplication().getFilesDir() + "/assets/Moment.ogg";
        host.tap("报时音效试听").waitSeconds(1);
        assertEquals(DataSource.toDataSource(moment), shadowOf(AppUtils.mediaPlayer).getDataSource());
        assertTrue(AppUtils.mediaPlayer.isPlaying());
        MediaPlayer first = AppUtils.mediaPlayer;
        // A second preview tap releases the first player, leaving it in the END state.
        host.tap("报时音效试听");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        host.tap("震动提醒预览");
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // In an Android vibration pattern, index 0 is the delay and index 1 is the first buzz in
        // milliseconds, here 1000.
        assertEquals(1000, shadowOf(vibrator).getPattern()[1]);
        assertEquals(XiaogjzyActivity.class, host.tap("整点提醒").top().getClass());
    }

    @Test
    public void hourlySwitchesRefusedWhileClockOff() {
        prefs().edit().putBoolean("顶部时间", false).commit();
        Host host = tools().tap("整点提醒").tap("播放音效");
        assertFalse(((Switch) host.find("播放音效")).isChecked());
        assertEquals("请先开启顶部时间", ShadowToast.getTextOfLatestToast());
        host.tap("震动提醒");
        assertFalse(((Switch) host.find("震动提醒")).isChecked());
        // While the top clock is off, neither switch turns on, and neither key is written at all.
        assertFalse(prefs().contains("整点报时") || prefs().contains("整点震动"));
    }

    @Test
    public void volumeIconsStepTheMusicVolume() {
        // Volume starts at 5. "#5" on the radio player opens the volume page, whose bar is sized
        // to the music stream maximum. "#8" raises the volume by one to 6, and two taps on "#6"
        // lower it to 4, with the bar following.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Host host = radio(tools(), "中国之声").tap("#5");
        ProgressBar bar = (ProgressBar) host.find("#7");
        assertEquals(audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(5, bar.getProgress());
        host.tap("#8");
        assertEquals(6, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        host.tap("#6").tap("#6");
        assertEquals(4, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, bar.getProgress());
        assertEquals(ShouyypbfActivity.class, host.back().top().getClass());
    }

    @Test
    public void volumeStepStopsAtZeroAndMax() {
        int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Lowering from 0 stays at 0. After the volume is set to max from outside, reopening the
        // page and raising it stays at max, so both ends are clamped.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        Host host = radio(tools(), "中国之声").tap("#5").tap("#6");
        assertEquals(0, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, ((ProgressBar) host.find("#7")).getProgress());
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        host.back().tap("#5").tap("#8");
        assertEquals(max, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(max, ((ProgressBar) host.find("#7")).getProgress());
    }

    @Test
    public void blackPageKeepsScreenOnAndClosesOnTap() throws Exception {
        File track = note(new File("/sdcard/BrideTia/music/t6-tools.mp3"), made);
        // note() has already checked that the file did not exist, so creating the folders here is
        // what makes them removable afterwards.
        track.getParentFile().mkdirs();
        // 64 zero bytes serve as a track for the music scan.
        Files.write(track.toPath(), new byte[64]);
        ShadowSettings.setCanDrawOverlays(true);
        prefs().edit().putInt("音乐扫描路径", 1).putBoolean("强力进程保护", true).commit();
        // After ten seconds of playback with overlay permission and the "强力进程保护" setting on, the
        // black full-screen page comes up.
        Host host = Host.launch().settle().tap("好").tap("正在播放").waitSeconds(10);
        assertEquals(QuanhpmActivity.class, host.top().getClass());
        assertTrue((host.top().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        host.tap("#1");
        assertEquals(ZhengzbfActivity.class, host.top().getClass());
    }

    @Test
    public void radioListShowsSixStations() {
        Host host = tools().tap("收音机");
        assertEquals(LianwtsActivity.class, host.top().getClass());
        assertTrue(prefs().getBoolean("收音机联网提示", false));
        // The first visit shows the network notice and stores its flag; back then shows the
        // station list.
        assertTrue(host.back().texts().containsAll(Arrays.asList(
                "中国之声", "经济之声", "音乐之声", "中国交通广播", "文艺之声", "阅读之声")));
        host.tap("阅读之声");
        assertEquals("阅读之声", prefs().getString("收音名称", ""));
        // Stations map to Host.STREAMS in list order, so "阅读之声", the sixth, gets index 5.
        assertEquals(Host.STREAMS[5], host.top().getIntent().getStringExtra("param"));
        assertEquals(ShouypdxzActivity.class, host.back().top().getClass());
        assertEquals(XiaogjzyActivity.class, host.tap("收音机").top().getClass());
    }

    @Test
    public void radioPlayerConnectsPlaysAndStops() {
        Host host = tools().tap("收音机").back().tap("经济之声");
        // The notification reads "连接中" until the player is prepared, and "正在收听" after a second.
        assertEquals("连接中", notification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("经济之声", notification().extras.getString(Notification.EXTRA_TITLE));
        host.waitSeconds(1);
        assertEquals("正在收听", notification().extras.getString(Notification.EXTRA_TEXT));
        assertTrue(host.texts().contains("经济之声"));
        ShouyypbfActivity page = (ShouyypbfActivity) host.top();
        assertEquals(DataSource.toDataSource(Host.STREAMS[1]), shadowOf(page.audioPlayer.player).getDataSource());
        // A live stream does not end: it is still playing a few seconds on.
        host.waitSeconds(3);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(page.audioPlayer.player).getState());
        assertEquals(YinlkzActivity.class, host.tap("#5").top().getClass());
        // "#2" stops the stream, returns to the station list and cancels the notification.
        host.back().tap("#2");
        assertEquals(ShouypdxzActivity.class, host.top().getClass());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(page.audioPlayer.player).getState());
        assertNull(notification());
    }
}
