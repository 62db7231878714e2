/*
 * Checks the player page: each test writes audio and lyric files under /sdcard, seeds preferences
 * so a launch skips the gates and scans DIR, then open() launches through Host, taps "正在播放" and
 * takes ZhengzbfActivity.instance as page. Assertions read the page's fields, the MediaPlayer in
 * page.audioPlayer, notifications, toasts, the launcher title file and Host's event log, and
 * touches are sent straight to views as built MotionEvents. Every file and folder a test creates
 * is recorded in made and deleted after the test, so the next test's scan sees only its own files.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Process;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The normal player ZhengzbfActivity (GAPS P4.1–P4.17), opened from the main menu's "正在播放" row. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Custom scan folder, seeded with scan mode 3 in setUp.
     */
    static final String DIR = "/sdcard/t3a-player";
    static final String NO_LYRICS = "暂无歌词，请先导入歌词";
    /**
     * File the page is expected to keep holding the shown title while "多功能键" is on, and to remove
     * on exit.
     */
    static final String LAUNCHER_FILE = "/sdcard/BrideTia/launcher/hankmimusic.dat";

    /**
     * Paths to delete after the test, each parent before its children, so deleting from the end
     * removes files before their folders.
     */
    private final List<File> made = new ArrayList<>();
    private Host host;
    /**
     * The player activity from ZhengzbfActivity.instance after open(); tests that reopen the
     * player take it again.
     */
    private ZhengzbfActivity page;

    @Before
    public void setUp() {
        // Lets the player open without the overlay-permission path that MainPageTest covers.
        ShadowSettings.setCanDrawOverlays(true);
        // Paths the app or a test may create that do not exist yet are marked for deletion; paths
        // already there are left alone.
        for (String path : new String[] {"/sdcard/BrideTia", "/sdcard/BrideTia/music", "/sdcard/BrideTia/launcher",
                "/sdcard/Music", LAUNCHER_FILE, DIR}) {
            if (!new File(path).exists()) {
                made.add(new File(path));
            }
        }
        seed("服务条款", true, "展示付费警告弹窗", false, "音乐扫描路径", 3, "音乐自定路径", DIR);
    }

    @After
    public void tearDown() {
        // trackMillis is static and shared by every test, so a change is undone here.
        Host.trackMillis = 180000;
        // Reverse order deletes children before parents; File.delete returns false on a non-empty
        // folder, so the order matters.
        for (int i = made.size() - 1; i >= 0; i--) {
            made.get(i).delete();
        }
    }

    // ---- jobs ----

    @Test
    public void openingScansTheFolderAndRestoresTheLastTrackPaused() {
        seed("上次播放曲目", 1);
        List<String> paths = tracks(2);
        file(DIR + "/track1.lrc", "[00:01.00]one words");
        for (String path : paths) {
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE, "title " + name(path));
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, "artist " + name(path));
        }
        open();
        // Compared as sets because the scan order is not assumed; for the same reason the test
        // works out which track sits at index 1 and whether it is the one with lyrics.
        assertEquals(new HashSet<>(paths), new HashSet<>(page.mediaFiles));
        String last = page.mediaFiles.getPath(1);
        assertEquals("title " + name(last), page.titleText.getText2());
        assertEquals("artist " + name(last), page.artistText.getText2());
        // Only track1 has an .lrc file; if index 1 holds track0 the placeholder line is expected
        // instead.
        assertEquals(last.equals(paths.get(1)) ? "one words" : NO_LYRICS, lyricView().getLineText(0));
        assertFalse(player().isPlaying());
        assertTrue(page.controlLayout.isVisible() && !page.loadingView.isVisible());
        assertFalse(prefs().getBoolean("崩溃了", true));
    }

    @Test
    public void scanModesOneAndTwoWalkSubfoldersForLowerCaseAudioSuffixes() {
        seed("音乐扫描路径", 1);
        String flac = file("/sdcard/BrideTia/music/t3a/deep/a.flac", "x");
        String m4a = file("/sdcard/BrideTia/music/t3a/b.m4a", "x");
        String wav = file("/sdcard/BrideTia/music/t3a/e.wav", "x");
        // An upper-case .MP3 and a .txt file are expected to be skipped by the scan.
        file("/sdcard/BrideTia/music/t3a/C.MP3", "x");
        file("/sdcard/BrideTia/music/t3a/d.txt", "x");
        String ogg = file("/sdcard/Music/t3a/f.ogg", "x");
        open();
        assertEquals(new HashSet<>(Arrays.asList(flac, m4a, wav)), mine("/sdcard/BrideTia/music/t3a/"));
        assertTrue(mine("/sdcard/Music/").isEmpty());
        // #3 leaves the player and back() returns to MainActivity, so the second tap of "正在播放"
        // scans with mode 2.
        host.tap("#3").back();
        seed("音乐扫描路径", 2);
        host.tap("正在播放").waitSeconds(0.2);
        // Reopening creates a new player instance, so page is taken again.
        page = ZhengzbfActivity.instance;
        assertEquals(new HashSet<>(Arrays.asList(ogg)), mine("/sdcard/Music/t3a/"));
        assertTrue(mine("/sdcard/BrideTia/").isEmpty());
    }

    @Test
    public void anEmptyFolderOpensTheNoMusicNotice() {
        // DIR exists but is empty; setUp already put it in made, so it is deleted afterwards.
        new File(DIR).mkdirs();
        open();
        assertEquals(WuyytsActivity.class, host.top().getClass());
        assertTrue(page.isDestroyed());
    }

    @Test
    public void playIconTogglesPlayback() {
        tracks(1);
        open();
        // Plays for 2 s of looper time, then pauses; the position is expected in assertInWindow's
        // range for 2000 ms.
        host.tap("#13").waitSeconds(2);
        assertTrue(player().isPlaying());
        host.tap("#13");
        assertFalse(player().isPlaying());
        assertInWindow(2000, player().getCurrentPosition());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        // Three tracks with the last one restored: next from index 2 wraps to 0, and previous from
        // 0 wraps to 2.
        tracks(3);
        seed("上次播放曲目", 2);
        open();
        host.tap("#14").waitSeconds(0.1);
        assertEquals(0, page.trackIndex);
        assertEquals(name(page.mediaFiles.getPath(0)), page.titleText.getText2());
        assertTrue(player().isPlaying());
        host.tap("#12").waitSeconds(0.1);
        assertEquals(2, page.trackIndex);
        assertEquals(name(page.mediaFiles.getPath(2)), page.titleText.getText2());
        assertTrue(player().isPlaying());
    }

    @Test
    public void previousIsHiddenWhenDisabled() {
        tracks(2);
        seed("禁用上一首", true);
        open();
        // texts() lists only shown clickable controls with an id, so a missing "[#12]" means the
        // previous control is not shown.
        assertFalse(host.texts().contains("[#12]"));
        assertTrue(host.texts().contains("[#14]"));
    }

    @Test
    public void theEndOfATrackFollowsThePlayOrder() {
        // Tracks of 2 s make completion happen within the wait: playing from index 1 ends after 2
        // s, and with play order 0 the page moves on, wrapping to index 0.
        Host.trackMillis = 2000;
        tracks(2);
        seed("上次播放曲目", 1, "播放顺序", 0);
        open();
        host.tap("#13").waitSeconds(2.5);
        assertEquals(0, page.trackIndex);
        assertEquals(name(page.mediaFiles.getPath(0)), page.titleText.getText2());
        assertTrue(player().isPlaying());
        seed("播放顺序", 2);
        // Another 2 s completes track 0; with "播放顺序" at 2 the index stays 0 and playback goes on.
        host.waitSeconds(2);
        assertEquals(0, page.trackIndex);
        assertTrue(player().isPlaying());
    }

    @Test
    public void progressBarFollowsPlaybackAndSeeksOnlyOnRelease() {
        tracks(1);
        seed("进度条", true);
        open();
        host.tap("#13").waitSeconds(3);
        SeekBar bar = page.seekBar.getSeekBar();
        // The bar's max is the track length in ms, 180000 by default.
        assertEquals(Host.trackMillis, bar.getMax());
        assertInWindow(3000, bar.getProgress());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // setProgress between the start and stop callbacks must not move the player, which is
        // still near 3 s.
        bar.setProgress(60000);
        assertTrue(player().getCurrentPosition() < 10000);
        drag.onStopTrackingTouch(bar);
        host.settle();
        assertInWindow(60000, player().getCurrentPosition());
    }

    /** From the expected time on: the host's clock also runs while the lyric view animates its scroll. */
    private static void assertInWindow(int from, int actual) {
        // Accepts from 100 ms before to 1500 ms after the expected time, e.g. 1900 to 3500 for
        // 2000.
        assertTrue("at " + actual, actual >= from - 100 && actual <= from + 1500);
    }

    @Test
    public void lyricModeFollowsPlaybackAndSeeksFromItsIndicator() {
        String track = tracks(1).get(0);
        // Three timed lines at 1 s, 5 s and 9 s.
        file(track.replace(".mp3", ".lrc"), "[00:01.00]one\n[00:05.00]two\n[00:09.00]three");
        open();
        host.tap("#13").tap("词");
        assertTrue(page.lyricPanel.isVisible());
        assertFalse(page.transportLayout.isVisible() || page.titleRow.isVisible());
        assertTrue(keepsScreenOn());
        host.waitSeconds(5);
        LrcView lyrics = lyricView();
        // After 5 s of play the current line is index 1, the one tagged 00:05.
        assertEquals(1, lyrics.currentLine);
        // drag the lines up until the last is at the centre, then tap the play indicator
        float x = lyrics.getWidth() / 2f;
        float y = lyrics.getHeight() / 2f;
        touch(lyrics, MotionEvent.ACTION_DOWN, x, y, 0);
        for (int i = 1; i <= 10; i++) {
            touch(lyrics, MotionEvent.ACTION_MOVE, x, y - 60 * i, 20 * i);
        }
        touch(lyrics, MotionEvent.ACTION_MOVE, x, y - 600, 600);
        touch(lyrics, MotionEvent.ACTION_UP, x, y - 600, 600);
        assertTrue(lyrics.scrolling);
        assertEquals(2, lyrics.getCenterLine());
        float ix = lyrics.indicator.getBounds().exactCenterX();
        float iy = lyrics.indicator.getBounds().exactCenterY();
        // A quick down and up at the centre of the indicator's bounds, 50 ms apart, counts as a
        // tap on it.
        touch(lyrics, MotionEvent.ACTION_DOWN, ix, iy, 0);
        touch(lyrics, MotionEvent.ACTION_UP, ix, iy, 50);
        // 0.4 s lets the scroll animation finish.
        host.waitSeconds(0.4);
        assertFalse(lyrics.scrolling);
        assertEquals(2, lyrics.currentLine);
        // without the seek it would be near 6 s
        assertInWindow(9000, player().getCurrentPosition());
        host.tap("词");
        assertTrue(page.transportLayout.isVisible() && page.titleRow.isVisible());
        assertFalse(page.lyricPanel.isVisible() || keepsScreenOn());
    }

    @Test
    public void volumeIconOpensTheVolumePage() {
        tracks(1);
        open();
        host.tap("#15");
        assertEquals(YinlkzActivity.class, host.top().getClass());
    }

    @Test
    public void aSongPickedInThePlayListPlaysOnReturn() {
        tracks(3);
        open();
        // #31 opens the play list BoflbActivity; tapping a row by its name closes the list, and
        // the player plays that track.
        host.tap("#31");
        assertEquals(BoflbActivity.class, host.top().getClass());
        // name() gives the file name without suffix, which is the title shown for tracks without
        // metadata.
        String pick = page.mediaFiles.getPath(2);
        host.tap(name(pick));
        assertSame(page, host.top());
        host.waitSeconds(0.1);
        assertEquals(2, page.trackIndex);
        assertEquals(name(pick), page.titleText.getText2());
        assertTrue(player().isPlaying());
    }

    @Test
    public void exitShowsTheNoticeOnceThenStopsAndSaves() {
        tracks(2);
        open();
        // Next, then #3: the page is expected to open HoutbftsActivity, stop playback, save index
        // 1 and remove its notification.
        host.tap("#14").waitSeconds(0.1).tap("#3");
        assertEquals(HoutbftsActivity.class, host.top().getClass());
        assertTrue(page.isDestroyed());
        assertFalse(player().isPlaying());
        assertEquals(1, prefs().getInt("上次播放曲目", -1));
        assertTrue(notifications().isEmpty());
        // On the second exit no notice is shown: after back() and reopening, the player's own
        // "正在播放" control leads straight to MainActivity.
        host.back().tap("正在播放").waitSeconds(0.2).tap("正在播放");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void floatingBarWhenLeavingTheApp() throws Exception {
        tracks(3);
        seed("展示悬浮窗", true, "悬浮窗返回", true, "多功能键", true);
        open();
        View bar = page.floatController.floatingWindow.contentView;
        assertEquals(View.GONE, bar.getVisibility());
        host.home();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Docked half the screen width to the left, e.g. a 320 px wide screen gives x = -160.
        int dock = -AppUtils.getScreenWidth(page) / 2;
        assertEquals(dock, ((WindowManager.LayoutParams) bar.getLayoutParams()).x);
        // Clickable views in depth-first order; the test relies on that order being return,
        // previous, play, next, collapse.
        List<View> keys = clickables(bar); // return, previous, play, next, collapse
        keys.get(2).performClick();
        host.settle();
        assertTrue(player().isPlaying());
        keys.get(3).performClick();
        // Next and previous act at once, without a settle, and the launcher file is rewritten each
        // time.
        assertEquals(1, page.trackIndex);
        titleWritten();
        keys.get(1).performClick();
        assertEquals(0, page.trackIndex);
        titleWritten();
        host.waitSeconds(0.1);
        keys.get(2).performClick();
        assertFalse(player().isPlaying());
        // Collapse hides play and return and shows the arrow text; a second click expands the bar
        // again.
        keys.get(4).performClick();
        assertFalse(keys.get(2).isShown() || keys.get(0).isShown());
        assertEquals("  〉 ", ((android.widget.TextView) keys.get(4)).getText().toString());
        keys.get(4).performClick();
        assertTrue(keys.get(2).isShown() && keys.get(0).isShown());
        // a drag moves the bar and docks it again
        View root = ((ViewGroup) bar).getChildAt(0);
        // The drag moves 100 px in x and 120 px in y from the down point, and the bar moves by the
        // same amounts; on release x docks back to the edge while y keeps 120.
        touch(root, MotionEvent.ACTION_DOWN, 100, 100, 0);
        touch(root, MotionEvent.ACTION_MOVE, 150, 160, 10);
        touch(root, MotionEvent.ACTION_MOVE, 200, 220, 20);
        assertEquals(dock + 100, ((WindowManager.LayoutParams) bar.getLayoutParams()).x);
        touch(root, MotionEvent.ACTION_UP, 200, 220, 30);
        assertEquals(dock, ((WindowManager.LayoutParams) bar.getLayoutParams()).x);
        assertEquals(120, ((WindowManager.LayoutParams) bar.getLayoutParams()).y);
        host.returnToApp();
        assertEquals(View.GONE, bar.getVisibility());
        host.home();
        // The return key on the bar brings the app back with MainActivity on top.
        keys.get(0).performClick();
        host.settle();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void notificationShowsTheTrackAndLeadsBackToThePlayer() {
        tracks(2);
        open();
        Notification shown = notifications().get(0);
        assertEquals(name(page.mediaFiles.getPath(0)), shown.extras.getString(Notification.EXTRA_TITLE));
        // "未知艺人" is expected when the track has no artist metadata.
        assertEquals("未知艺人", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("媒体控件", shown.getChannelId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(ZhengzbfActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        host.tap("#14");
        // Still one notification after next, updated in place with the new title.
        assertEquals(1, notifications().size());
        assertEquals(name(page.mediaFiles.getPath(1)),
                notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void sleepCountdownExitsTheAppAtZero() {
        tracks(1);
        seed("定时时长", 1);
        open();
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        // After 50 s the page is still on top and the process alive; 15 s later the page is
        // destroyed and the process killed, which makes Host close every page.
        host.waitSeconds(50);
        assertSame(page, host.top());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        host.waitSeconds(15);
        assertTrue(page.isDestroyed());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * The chime reads the wall clock (new GregorianCalendar()); the test moves the default time zone
     * so that the wall clock reads half a minute past minute 0 (or 1) of an hour, whatever the real
     * minute is, and lets the page's own clock timer tick.
     */
    @Test
    public void hourlyChimePlaysAndVibratesOncePerHour() {
        tracks(1);
        seed("整点报时", true, "整点震动", true);
        open();
        // Players are compared by identity: a new AppUtils.mediaPlayer instance means the chime
        // started.
        MediaPlayer before = AppUtils.mediaPlayer;
        TimeZone zone = TimeZone.getDefault();
        try {
            wallClockAtMinute(0);
            host.waitSeconds(1);
            MediaPlayer chime = AppUtils.mediaPlayer;
            assertNotSame(before, chime);
            assertTrue(chime.isPlaying());
            Vibrator vibrator = (Vibrator) page.getSystemService(android.content.Context.VIBRATOR_SERVICE);
            assertArrayEquals(new long[] {0, 1000}, shadowOf(vibrator).getPattern());
            assertTrue(page.timeText.getText2().endsWith(":00"));
            host.waitSeconds(1);
            // A second later, still in minute 0, no new player is made.
            assertSame(chime, AppUtils.mediaPlayer);
            // After the wall clock passes minute 1 and comes back to minute 0, another chime is
            // expected.
            wallClockAtMinute(1);
            host.waitSeconds(1);
            wallClockAtMinute(0);
            host.waitSeconds(1);
            assertNotSame(chime, AppUtils.mediaPlayer);
        } finally {
            // The default time zone is shared by the whole JVM, so it is restored even if an
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void powerSaveOpensTheBlackPageAfterTenSeconds() {
        tracks(1);
        seed("强力进程保护", true);
        open();
        // With "强力进程保护" on, the page toasts, keeps the screen on, and is still on top after 8 s
        // but replaced by QuanhpmActivity after 11 s.
        assertEquals("10秒后进入黑屏省电状态", ShadowToast.getTextOfLatestToast());
        assertTrue(keepsScreenOn());
        host.waitSeconds(8);
        assertSame(page, host.top());
        host.waitSeconds(3);
        assertEquals(QuanhpmActivity.class, host.top().getClass());
    }

    @Test
    public void aLibraryChangeElsewhereReloadsThePlayerOnReturn() {
        tracks(2);
        open();
        // #15 opens the volume page; while it is on top a track is added and "重启窗口" is set, so
        // going back is expected to give a new player instance with 3 tracks and the flag cleared.
        host.tap("#15");
        file(DIR + "/added.mp3", "x");
        seed("重启窗口", true);
        host.back();
        ZhengzbfActivity reloaded = (ZhengzbfActivity) host.top();
        assertNotSame(page, reloaded);
        assertEquals(3, reloaded.mediaFiles.size());
        assertFalse(prefs().getBoolean("重启窗口", true));
    }

    @Test
    public void launcherFileHoldsTheTitleShownAndIsRemovedOnExit() throws Exception {
        tracks(3);
        seed("多功能键", true);
        open();
        titleWritten();
        host.tap("#14");
        titleWritten();
        host.tap("#12");
        titleWritten();
        // Fires the completion listener as if the track had ended, which should also rewrite the
        // launcher file.
        shadowOf(player()).invokeCompletionListener();
        titleWritten();
        host.tap("#3");
        assertFalse(new File(LAUNCHER_FILE).exists());
    }

    // ---- lyric rules ----

    @Test
    public void lyricTimeTagsAreParsedSortedAndFormatted() {
        String track = tracks(1).get(0);
        // Only three entries are kept: the byte order mark and CRLF are handled, and the [ti:]
        // tag, the one-digit fraction, the empty text, the one-digit minute and the untagged line
        // are dropped. Two tags on one line give two entries, and entries are sorted by time, e.g.
        // 01:02.120 is 62000 + 120 = 62120 ms.
        file(track.replace(".mp3", ".lrc"), "\uFEFF[00:03.00]first\r\n[ti:Title]\n[00:10.50][01:02.120]chorus\n"
                + "[00:07.5]one digit\n[00:08.00]\n[0:09.00]short minute\nplain text\n");
        open();
        List<String> lines = new ArrayList<>();
        for (LyricLine line : lyricView().lines) {
            lines.add(line.timeMillis + " " + line.text);
        }
        assertEquals(Arrays.asList("3000 first", "10500 chorus", "62120 chorus"), lines);
        assertEquals("01:02", LyricParser.formatTime(62120));
        // 3665999 ms is 61 min 5.999 s: minutes are not carried into hours, and seconds are
        // truncated.
        assertEquals("61:05", LyricParser.formatTime(3665999));
    }

    @Test
    public void noLrcGivesThePlaceholderLineAndUntimedLrcTheLabel() {
        List<String> paths = tracks(2);
        file(paths.get(1).replace(".mp3", ".lrc"), "words without time tags");
        open();
        // Checks both tracks in whatever order the scan gives them; #14 moves on to the next
        // track.
        for (int i = 0; i < 2; i++) {
            LrcView view = lyricView();
            if (page.mediaFiles.getPath(page.trackIndex).equals(paths.get(0))) {
                assertEquals(1, view.lines.size());
                assertEquals(0, view.lines.get(0).timeMillis);
                assertEquals(NO_LYRICS, view.getLineText(0));
            } else {
                assertFalse(view.isReady());
                assertEquals("该歌曲没有歌词", view.label);
            }
            host.tap("#14");
        }
    }

    // ---- helpers ----

    private void open() {
        host = Host.launch().settle();
        // 0.2 s of looper time lets the new page finish its start-up work before its fields are
        // read.
        host.tap("正在播放").waitSeconds(0.2);
        page = ZhengzbfActivity.instance;
    }

    /**
     * Scanned paths starting with a prefix; callers end the prefix with a slash so that a folder
     * name does not match a longer one.
     */
    private HashSet<String> mine(String folder) {
        HashSet<String> found = new HashSet<>();
        for (String path : page.mediaFiles) {
            if (path.startsWith(folder)) {
                found.add(path);
            }
        }
        return found;
    }

    /** The launcher file holds the title the player shows. */
    private void titleWritten() throws Exception {
        assertEquals(page.titleText.getText2(), new String(Files.readAllBytes(new File(LAUNCHER_FILE).toPath()), StandardCharsets.UTF_8));
    }

    private MediaPlayer player() {
        return page.audioPlayer.mediaPlayer;
    }

    private LrcView lyricView() {
        return page.lyricPanel.getLyricView();
    }

    private boolean keepsScreenOn() {
        return (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static SharedPreferences prefs() {
        // The same file "1001" as in MainPageTest; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", 0);
    }

    /**
     * Takes key and value pairs, so the count must be even; Boolean and Integer are stored as
     * their types, and any other value must be a String or the cast fails.
     */
    private static void seed(Object... pairs) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, (String) value);
            }
        }
        editor.commit();
    }

    private String file(String path, String text) {
        File file = new File(path);
        List<File> folders = new ArrayList<>();
        // Collects the missing parent folders, topmost first, so made lists them before the file
        // and tearDown deletes them after it.
        for (File folder = file.getParentFile(); !folder.exists(); folder = folder.getParentFile()) {
            folders.add(0, folder);
        }
        made.addAll(folders);
        made.add(file);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return path;
    }

    private List<String> tracks(int count) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files track0.mp3 to track(count-1).mp3, each one byte long; only the path and suffix
            // matter, since Host gives them media info by path.
            paths.add(file(DIR + "/track" + i + ".mp3", "x"));
        }
        return paths;
    }

    private static String name(String path) {
        String file = new File(path).getName();
        // Drops the last suffix: "/sdcard/t3a-player/track2.mp3" gives "track2".
        return file.substring(0, file.lastIndexOf('.'));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static void touch(View view, int action, float x, float y, long after) {
        long now = SystemClock.uptimeMillis();
        // Down time is now and event time is now plus after, so a series with growing after values
        // reads as one gesture lasting that long without the clock moving.
        MotionEvent event = MotionEvent.obtain(now, now + after, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static List<View> clickables(View view) {
        List<View> found = new ArrayList<>();
        if (view.isClickable()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(clickables(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Default time zone such that the wall clock reads minute:30 of the current hour. */
    static void wallClockAtMinute(int minute) {
        // For example, at 40 minutes into the hour (2,400,000 ms) and minute 0 the offset is
        // 30,000 - 2,400,000 = -2,370,000 ms, so local time reads 30 s into minute 0.
        long intoHour = System.currentTimeMillis() % 3600000;
        TimeZone.setDefault(new SimpleTimeZone((int) (minute * 60000 + 30000 - intoHour), "t3a"));
    }
}
