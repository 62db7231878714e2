/*
 * Tests the JianrbfqActivity player under Robolectric. A Host launches the app and taps views by
 * label or "#id", and the tests check the shadow MediaPlayer, the playlist, notification 49, the
 * "1001" preferences and the launcher file. seed writes preferences so every start scans DIR with
 * 兼容模式 on, and records which app folders are missing; clean deletes everything recorded and
 * restores the time zone and Host.trackMillis. Most actions go through tap or prepared, which idle
 * the main looper for 100 ms so the player's media has finished preparing before its state is
 * read.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The compat player JianrbfqActivity (兼容模式 on), opened from the main menu's "正在播放" row. */
@RunWith(RobolectricTestRunner.class)
public class CompatPlayerTest {

    /**
     * The custom scan folder stored under 音乐自定路径. With 音乐扫描路径 at 3 it is the only folder the
     * player lists.
     */
    static final String DIR = "/sdcard/t3b-compat";
    /**
     * Listed parents before children. Since made is deleted from the end, a child folder is
     * removed before its parent.
     */
    static final String[] APP_DIRS = {"/sdcard/BrideTia", "/sdcard/BrideTia/music", "/sdcard/BrideTia/launcher", "/sdcard/Music"};
    /**
     * While 多功能键 is on, the player writes the shown title here and removes the file on exit. The
     * exit and multi-key tests check both.
     */
    static final String LAUNCHER_FILE = "/sdcard/BrideTia/launcher/hankmimusic.dat";

    /**
     * Every folder and file this class created, in creation order. clean walks it backwards so
     * contents go before their folder, because File.delete does not remove a non-empty directory.
     */
    private final List<File> made = new ArrayList<>();
    /**
     * Captured when the test instance is built, so clean can put back whatever default zone a test
     * leaves behind.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Saved so clean can undo the 3000 ms track length that trackEndFollowsPlayOrder sets.
     */
    private final int trackMillis = Host.trackMillis;
    private SharedPreferences prefs;

    @Before
    public void seed() {
        // Only missing folders are recorded, so folders that already existed are never deleted.
        for (String dir : APP_DIRS) {
            if (!new File(dir).exists()) {
                made.add(new File(dir));
            }
        }
        // Recorded only when absent, so a launcher file that existed before the test is left
        // alone.
        if (!new File(LAUNCHER_FILE).exists()) {
            made.add(new File(LAUNCHER_FILE));
        }
        // The same preferences file that HelpAboutTest reads and writes.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("1001", Context.MODE_PRIVATE);
        // commit is synchronous, so the values are stored before Host.launch reads them. Scan mode
        // 3 together with 音乐自定路径 makes DIR the scanned folder.
        prefs.edit().putBoolean("服务条款", true).putBoolean("展示付费警告弹窗", false).putBoolean("兼容模式", true)
                .putInt("音乐扫描路径", 3).putString("音乐自定路径", DIR).commit();
    }

    @After
    public void clean() {
        // Restored before the files are removed, so a failed delete cannot leave the zone changed
        // for the next test.
        TimeZone.setDefault(zone);
        Host.trackMillis = trackMillis;
        for (int i = made.size() - 1; i >= 0; i--) {
            made.get(i).delete();
        }
    }

    /** ta.mp3 (tagged "Alpha" by "Band", with ta.lrc), tb.mp3 and tc.ogg in the custom folder. */
    private void threeTracks() throws Exception {
        make(DIR, "ta.mp3", "x");
        make(DIR, "ta.lrc", "[00:00.00]一\n[00:05.00]二\n[00:10.00]三\n");
        make(DIR, "tb.mp3", "x");
        make(DIR, "tc.ogg", "x");
        // Only ta.mp3 gets tags. The player titles tb.mp3 and tc.ogg by their base names "tb" and
        // "tc".
        ShadowMediaMetadataRetriever.addMetadata(DIR + "/ta.mp3", MediaMetadataRetriever.METADATA_KEY_TITLE, "Alpha");
        ShadowMediaMetadataRetriever.addMetadata(DIR + "/ta.mp3", MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
    }

    private File make(String dir, String name, String text) throws Exception {
        File folder = new File(dir);
        // The folder is recorded before its file, so the reverse walk in clean deletes the file
        // first.
        if (!folder.exists()) {
            folder.mkdirs();
            made.add(folder);
        }
        File file = new File(folder, name);
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        made.add(file);
        return file;
    }

    private static Host open() {
        // Launches the app, settles it, taps 正在播放 and waits 100 ms, so the player is on top with
        // its first track prepared.
        return tap(Host.launch().settle(), "正在播放");
    }

    /** Taps, then lets 0.1 s pass: the host's MediaPlayer prepares in 50 ms. */
    private static Host tap(Host host, String label) {
        return prepared(host.tap(label));
    }

    private static Host prepared(Host host) {
        // Advances the main looper's clock by 100 ms and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return host;
    }

    private static JianrbfqActivity player(Host host) {
        // Casts whatever page is on top, so it throws ClassCastException if the player is not
        // showing.
        return (JianrbfqActivity) host.top();
    }

    private static MediaPlayer engine(Host host) {
        return player(host).audioPlayer.mediaPlayer;
    }

    private static String source(Host host) {
        // Compared with strings built by DataSource.toDataSource, so both sides use the same
        // format.
        return shadowOf(engine(host)).getDataSource().toString();
    }

    private static String track(Host host, int index) {
        // Builds the expected source from the player's own list, so tests do not depend on the
        // order in which the scan lists files.
        return DataSource.toDataSource(player(host).playlist.get(index)).toString();
    }

    private static Notification notice() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when notification 49 was never posted or has been cancelled; the
        // notification test relies on this after exit.
        return shadowOf(manager).getNotification(49);
    }

    /**
     * Finds the index a path gets among the .mp3 and .ogg entries of the DIR listing, or -1 if it
     * is absent. For example, a listing of ta.lrc, ta.mp3, tb.mp3, tc.ogg filters to ta.mp3,
     * tb.mp3, tc.ogg, which gives 0 for ta.mp3.
     */
    private static int listed(String path) {
        return java.util.Arrays.asList(AppUtils.listFilePaths(DIR)).stream()
                .filter(p -> p.endsWith(".mp3") || p.endsWith(".ogg")).collect(java.util.stream.Collectors.toList()).indexOf(path);
    }

    @Test
    public void opensAndRestoresLastTrackPausedWithTagsAndLyrics() throws Exception {
        threeTracks();
        // Points 上次播放曲目 at ta.mp3 wherever the listing places it, so the tag and lyric checks
        // below apply to the restored track.
        prefs.edit().putInt("上次播放曲目", listed(DIR + "/ta.mp3")).commit();
        Host host = open();
        assertEquals(3, player(host).playlist.size());
        assertEquals("Alpha", ((android.widget.TextView) host.find("#47")).getText().toString());
        assertEquals("Band", ((android.widget.TextView) host.find("#48")).getText().toString());
        assertEquals(DataSource.toDataSource(DIR + "/ta.mp3").toString(), source(host));
        // The track is only PREPARED, not started, so reopening restores the track paused.
        assertEquals(State.PREPARED, shadowOf(engine(host)).getState());
        assertEquals(3, player(host).lyricPanel.getLyricView().lines.size());
        assertTrue(host.find("#13").isShown());
        assertFalse(player(host).loadingImage.isVisible());
        assertEquals("Alpha", notice().extras.getString(Notification.EXTRA_TITLE));
        // The default is true, so this assertion passes only if the open stored false.
        assertFalse(prefs.getBoolean("崩溃了", true));
    }

    @Test
    public void scanModesUseTheirFolderAndAnEmptyOneOpensTheNotice() throws Exception {
        // The folder exists but is empty. 上次播放曲目 5 lies outside an empty list, and the player
        // gives way to WuyytsActivity.
        new File(DIR).mkdirs();
        made.add(new File(DIR));
        prefs.edit().putBoolean("后台提示", false).putInt("上次播放曲目", 5).commit();
        Host host = open();
        assertEquals(WuyytsActivity.class, host.top().getClass());
        // Switches the scan folder in settings to the one that holds /sdcard/BrideTia/music; the
        // files are added only afterwards.
        host.back().tap("设置").tap("Vela文件夹").back();
        make("/sdcard/BrideTia/music", "t3b-one.mp3", "x");
        make("/sdcard/Music", "t3b-two.flac", "x");
        // The upper-case .MP3 extension is left out of the list; the Music-folder check below
        // expects t3b-two.flac alone.
        make("/sdcard/Music", "t3b-skip.MP3", "x");
        tap(host, "正在播放");
        assertTrue(player(host).playlist.contains("/sdcard/BrideTia/music/t3b-one.mp3"));
        assertFalse(player(host).playlist.contains("/sdcard/Music/t3b-two.flac"));
        // #3 leaves the player. With 后台提示 false, no notice page opens before the menu.
        host.tap("#3").tap("设置").tap("Music文件夹").back();
        tap(host, "正在播放");
        assertEquals("[/sdcard/Music/t3b-two.flac]", player(host).playlist.toString());
        // An untagged file takes its base name as title, a fixed artist text, and a single lyric
        // line saying none were found.
        assertEquals("t3b-two", player(host).titleLabel.getText2());
        assertEquals("未知艺人", player(host).artistLabel.getText2());
        assertEquals("暂无歌词，请先导入歌词", player(host).lyricPanel.getLyricView().lines.get(0).text);
    }

    @Test
    public void playIconTogglesPlayback() throws Exception {
        threeTracks();
        // The first tap on #13 starts the prepared track and the second pauses it.
        Host host = tap(open(), "#13");
        assertTrue(engine(host).isPlaying());
        tap(host, "#13");
        assertEquals(State.PAUSED, shadowOf(engine(host)).getState());
    }

    @Test
    public void nextIconPlaysTheFollowingTrack() throws Exception {
        threeTracks();
        Host host = tap(open(), "#14");
        assertEquals(track(host, 1), source(host));
        assertTrue(engine(host).isPlaying());
        String name = new File(player(host).playlist.get(1)).getName();
        // All names have a two-letter base, so substring(0, 2) gives the title the player shows
        // for tb.mp3 or tc.ogg. For example, "tb.mp3" gives "tb".
        String title = name.equals("ta.mp3") ? "Alpha" : name.substring(0, 2);
        assertEquals(title, player(host).titleLabel.getText2());
        assertEquals(title, notice().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void previousIconPlaysTheTrackBeforeAndIsHiddenWhenDisabled() throws Exception {
        threeTracks();
        // Starting at index 1 lets #12 step back to 0 without wrapping.
        prefs.edit().putInt("上次播放曲目", 1).putBoolean("后台提示", false).commit();
        Host host = tap(open(), "#12");
        assertEquals(track(host, 0), source(host));
        assertTrue(engine(host).isPlaying());
        // Turning on 禁用上一首按钮 only takes effect on the next open, which is why the test exits and
        // reopens before checking view 12.
        host.tap("#3").tap("设置").tap("禁用上一首按钮").back();
        tap(host, "正在播放");
        assertFalse(player(host).findViewById(12).isShown());
    }

    @Test
    public void trackEndFollowsPlayOrder() throws Exception {
        threeTracks();
        // Shortens the shadow tracks to 3 s so each track ends inside the 3.5 s waits.
        Host.trackMillis = 3000;
        Host host = tap(open(), "#13").waitSeconds(3.5);
        assertEquals(track(host, 1), source(host));
        assertTrue(engine(host).isPlaying());
        // #31 opens the play list, where #20 stores 播放顺序 2. From then on, the end of a track
        // replays the same index (1) instead of moving on.
        host.tap("#31").tap("#20").back().waitSeconds(3.5);
        assertEquals(2, prefs.getInt("播放顺序", 0));
        assertEquals(track(host, 1), source(host));
        assertTrue(engine(host).isPlaying());
    }

    @Test
    public void progressBarFollowsPlaybackAndSeeksOnRelease() throws Exception {
        threeTracks();
        // The seek bar #39 is checked only with 进度条 turned on.
        prefs.edit().putBoolean("进度条", true).commit();
        Host host = tap(open(), "#13").waitSeconds(2);
        android.widget.SeekBar bar = (android.widget.SeekBar) host.find("#39");
        assertEquals(Host.trackMillis, bar.getMax());
        // After 2 s of playback the bar reads at least 1900 and trails the engine's position by
        // under 100 ms.
        assertTrue("at " + bar.getProgress(), bar.getProgress() >= 1900 && engine(host).getCurrentPosition() - bar.getProgress() < 100);
        host.seek("#39", 60000);
        // The lyric view's 1 s scroll to the new line lets the host's clock run on.
        assertTrue("at " + engine(host).getCurrentPosition(), engine(host).getCurrentPosition() >= 60000 && engine(host).getCurrentPosition() < 63000);
    }

    @Test
    public void lyricModeFollowsPlaybackAndSeeksFromItsIndicator() throws Exception {
        threeTracks();
        prefs.edit().putInt("上次播放曲目", listed(DIR + "/ta.mp3")).commit();
        // Six seconds in, the 5 s line is current, so currentLine is 1.
        Host host = tap(open(), "#13").tap("词").waitSeconds(6);
        LrcView lyrics = player(host).lyricPanel.getLyricView();
        assertTrue(lyrics.isShown());
        assertFalse(player(host).findViewById(13).isShown());
        // Lyric mode sets FLAG_KEEP_SCREEN_ON on the player's window.
        assertTrue((host.top().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(1, lyrics.currentLine);
        float x = lyrics.getWidth() / 2f;
        float y = lyrics.getHeight() / 2f;
        float down = lyrics.lineOffset(1) - lyrics.lineOffset(2);
        touch(lyrics, MotionEvent.ACTION_DOWN, x, y, 10);
        touch(lyrics, MotionEvent.ACTION_MOVE, x, y - 40, 10);
        touch(lyrics, MotionEvent.ACTION_MOVE, x, y - 40 - down, 300);
        touch(lyrics, MotionEvent.ACTION_MOVE, x, y - 40 - down, 10);
        touch(lyrics, MotionEvent.ACTION_UP, x, y - 40 - down, 0);
        assertEquals(2, lyrics.getCenterLine());
        android.graphics.Rect play = lyrics.indicator.getBounds();
        touch(lyrics, MotionEvent.ACTION_DOWN, play.centerX(), play.centerY(), 10);
        touch(lyrics, MotionEvent.ACTION_UP, play.centerX(), play.centerY(), 0);
        host.waitSeconds(0.5);
        // Without the seek it would be at about 7 s; the lyric view's 1 s scrolls let the host's clock run on.
        assertTrue("at " + engine(host).getCurrentPosition(), engine(host).getCurrentPosition() >= 10000 && engine(host).getCurrentPosition() < 12500);
        // Tapping "词" again hides the lyrics and shows #13 again.
        host.tap("词");
        assertFalse(lyrics.isShown());
        assertTrue(host.find("#13").isShown());
    }

    /**
     * Shared across touch calls so that MOVE and UP events carry the down time of the DOWN that
     * began their gesture.
     */
    private long downTime;

    /** Passes one touch event to the view, then lets the given time pass. */
    private void touch(View view, int action, float x, float y, long thenMillis) {
        long now = SystemClock.uptimeMillis();
        downTime = action == MotionEvent.ACTION_DOWN ? now : downTime;
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch. The view gets no reference that outlives this
        // call.
        event.recycle();
        // Advances the looper clock, so the gaps between events are real time to the view's
        // timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenMillis));
    }

    @Test
    public void volumeIconOpensTheVolumePage() throws Exception {
        threeTracks();
        Host host = open().tap("#15");
        assertEquals(YinlkzActivity.class, host.top().getClass());
    }

    @Test
    public void songPickedInThePlayListPlaysOnReturn() throws Exception {
        threeTracks();
        // #31 opens BoflbActivity. Tapping a row there returns to the player, which plays that
        // file.
        Host host = open().tap("#31");
        assertEquals(BoflbActivity.class, host.top().getClass());
        tap(host, "tb");
        assertEquals(DataSource.toDataSource(DIR + "/tb.mp3").toString(), source(host));
        assertEquals("tb", player(host).titleLabel.getText2());
        assertTrue(engine(host).isPlaying());
    }

    @Test
    public void exitShowsTheNoticeOnceThenStopsAndSavesTheTrack() throws Exception {
        threeTracks();
        // 多功能键 makes the player write LAUNCHER_FILE, whose removal on exit is checked below.
        prefs.edit().putBoolean("多功能键", true).commit();
        Host host = tap(open(), "#14");
        MediaPlayer engine = engine(host);
        assertTrue(new File(LAUNCHER_FILE).exists());
        // 后台提示 is left at its default, so exiting with #3 shows HoutbftsActivity. By then the
        // engine is stopped, index 1 is saved and the launcher file is gone.
        host.tap("#3");
        assertEquals(HoutbftsActivity.class, host.top().getClass());
        assertEquals(State.STOPPED, shadowOf(engine).getState());
        assertEquals(1, prefs.getInt("上次播放曲目", 0));
        assertFalse(new File(LAUNCHER_FILE).exists());
        // With the notice already seen, a second open exits through #5 straight to MainActivity.
        host.back().tap("正在播放").tap("#5");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void notificationShowsTheTrackReturnsToThePlayerAndIsGoneAfterExit() throws Exception {
        threeTracks();
        prefs.edit().putInt("上次播放曲目", listed(DIR + "/ta.mp3")).commit();
        Host host = open();
        Notification shown = notice();
        assertEquals("Alpha", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Band", shown.extras.getString(Notification.EXTRA_TEXT));
        // The notification is ongoing, and its content intent reopens JianrbfqActivity.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(JianrbfqActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        host.tap("#3");
        assertEquals(null, notice());
    }

    @Test
    public void sleepCountdownExitsTheAppWhenItReachesZero() throws Exception {
        threeTracks();
        // The two waits below place the exit between 100 s and 130 s after opening; until then the
        // player stays on top and the process is alive.
        prefs.edit().putInt("定时时长", 2).commit();
        Host host = open();
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        host.waitSeconds(100);
        assertEquals(JianrbfqActivity.class, host.top().getClass());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        host.waitSeconds(30);
        // At the end of the countdown all pages are closed and the process is killed.
        assertTrue(host.pages.isEmpty());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void hourChimePlaysAndVibratesOnceAtMinuteZero() throws Exception {
        threeTracks();
        prefs.edit().putBoolean("整点报时", true).putBoolean("整点震动", true).commit();
        Host host = open();
        String moment = new File(host.top().getFilesDir(), "assets/Moment.ogg").getPath();
        // At minute 0 the chime is played through AppUtils.mediaPlayer. Element 1 of an Android
        // vibration pattern is the first on-duration.
        PlayerTest.wallClockAtMinute(0);
        host.waitSeconds(1);
        MediaPlayer chime = AppUtils.mediaPlayer;
        assertEquals(DataSource.toDataSource(moment).toString(), shadowOf(chime).getDataSource().toString());
        Vibrator vibrator = (Vibrator) host.top().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(1000, shadowOf(vibrator).getPattern()[1]);
        host.waitSeconds(1);
        // A second check within the same minute 0 keeps the same player, so the chime fires only
        // once.
        assertSame(chime, AppUtils.mediaPlayer);
        PlayerTest.wallClockAtMinute(1);
        host.waitSeconds(1);
        PlayerTest.wallClockAtMinute(0);
        host.waitSeconds(1);
        // After a pass through minute 1, minute 0 starts a new chime player.
        assertNotSame(chime, AppUtils.mediaPlayer);
    }

    @Test
    public void strongProtectionOpensTheBlackPageAfterTenSecondsAndAgainAfterReturn() throws Exception {
        threeTracks();
        prefs.edit().putBoolean("强力进程保护", true).commit();
        // At 5 s the player is still on top; by 11 s QuanhpmActivity has opened. After back,
        // another 11 s opens it again.
        Host host = open().waitSeconds(5);
        assertEquals(JianrbfqActivity.class, host.top().getClass());
        host.waitSeconds(6);
        assertEquals(QuanhpmActivity.class, host.top().getClass());
        host.back().waitSeconds(11);
        assertEquals(QuanhpmActivity.class, host.top().getClass());
    }

    @Test
    public void libraryChangedElsewhereReloadsThePlayerOnReturn() throws Exception {
        threeTracks();
        Host host = open();
        JianrbfqActivity before = player(host);
        // A long tap on "tc" in the play list opens ShancwjActivity, and a long tap on #2 there
        // deletes tc.ogg.
        host.tap("#31").longTap("tc");
        assertEquals(ShancwjActivity.class, host.top().getClass());
        prepared(host.longTap("#2"));
        assertEquals(JianrbfqActivity.class, host.top().getClass());
        // Returning builds a new player instance whose list no longer has the deleted file.
        assertNotSame(before, player(host));
        assertEquals(2, player(host).playlist.size());
        assertFalse(player(host).playlist.contains(DIR + "/tc.ogg"));
    }

    @Test
    public void multiKeyWritesTheTitleToTheLauncherFile() throws Exception {
        threeTracks();
        prefs.edit().putBoolean("多功能键", true).commit();
        Host host = open();
        // Checked after opening, next, previous and a track end, the four paths that change the
        // title.
        titleWritten(host);
        titleWritten(tap(host, "#14"));
        titleWritten(tap(host, "#12"));
        shadowOf(engine(host)).invokeCompletionListener();
        titleWritten(host);
    }

    /** The launcher file holds the title the player shows. */
    private static void titleWritten(Host host) throws Exception {
        // Compares the whole file, read as UTF-8, with the shown title, so any extra bytes fail
        // the test.
        assertEquals(player(host).titleLabel.getText2(), new String(java.nio.file.Files.readAllBytes(new File(LAUNCHER_FILE).toPath()), "UTF-8"));
    }

    // Rules the jobs rest on: the next index for each play order.

    @Test
    public void sequentialOrderWrapsAtBothEnds() throws Exception {
        threeTracks();
        // Starts at the last index. With 播放顺序 at its default, next wraps 2→0 and previous wraps
        // 0→2 even though 切歌随机 is true.
        prefs.edit().putInt("上次播放曲目", 2).putBoolean("切歌随机", true).commit();
        Host host = tap(open(), "#14");
        assertEquals(0, player(host).trackIndex);
        tap(host, "#12");
        assertEquals(2, player(host).trackIndex);
        // With the default order, a track end also steps forward, so 2 wraps to 0.
        shadowOf(engine(host)).invokeCompletionListener();
        assertEquals(0, player(host).trackIndex);
        // Order 1 with 切歌随机 off leaves the buttons sequential: 0→2 and back to 0.
        prefs.edit().putInt("播放顺序", 1).putBoolean("切歌随机", false).commit();
        tap(host, "#12");
        assertEquals(2, player(host).trackIndex);
        tap(host, "#14");
        assertEquals(0, player(host).trackIndex);
        // Order 2 makes a track end replay the current index, so both the index and the engine's
        // source stay at 0.
        prefs.edit().putInt("播放顺序", 2).commit();
        shadowOf(engine(host)).invokeCompletionListener();
        assertEquals(0, player(host).trackIndex);
        assertEquals(track(host, 0), source(host));
    }

    @Test
    public void randomOrderDrawsFromTheWholeListAndRedrawsOnceAtTrackEnd() throws Exception {
        threeTracks();
        // Order 1 with 切歌随机 makes both buttons draw a random index.
        prefs.edit().putInt("播放顺序", 1).putBoolean("切歌随机", true).commit();
        Host host = open();
        JianrbfqActivity player = player(host);
        Set<Integer> next = new HashSet<>();
        Set<Integer> previous = new HashSet<>();
        // Over 100 rounds of next and previous, each button must reach all three indices.
        for (int i = 0; i < 100; i++) {
            player.findViewById(14).performClick();
            next.add(player.trackIndex);
            player.findViewById(12).performClick();
            previous.add(player.trackIndex);
            // Runs the work the clicks posted before the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Set.of(0, 1, 2), next);
        assertEquals(Set.of(0, 1, 2), previous);
        int stays = 0;
        // With one redraw, about 400 / 9 ≈ 44 of the 400 track ends repeat. With no redraw it
        // would be about 133, and with no repeats 0.
        for (int i = 0; i < 400; i++) {
            int was = player.trackIndex;
            shadowOf(engine(host)).invokeCompletionListener();
            stays += player.trackIndex == was ? 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One redraw when the first draw repeats the track: it stays with 1/9, not 1/3 (no redraw) or 0.
        assertTrue("stays " + stays, stays > 10 && stays < 90);
    }
}
