/*
 * Tests the app's small building blocks on their own. RepeatTimer, AsyncRunner and
 * DownloadController deliver results on the main thread, which Robolectric keeps paused. Timer
 * tests therefore advance the looper clock with idleSeconds, while tests with real worker threads
 * poll with awaitMain. The remaining tests cover the compat switch reached from the crash prompt,
 * the file helpers of AppUtils, and PathUtils slicing.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The framework rules the main page and the other jobs rest on (GAPS Parts 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the main looper until the worker threads have reported, at most 10 s. */
    private static void awaitMain(List<?> results, int count) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s in all. Each round lets the workers run and then
        // idles main so their posted results arrive. The loop stops early once count results are
        // in.
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The String of openActivityWithParam reaches the paramListener the opened page sets in initData. */
    @Test
    public void openedPageGetsItsParameter() {
        // With 崩溃了 true, the start shows the prompt that holds 打开兼容模式.
        MainPageTest.prefs().edit().putBoolean("服务条款", true).putBoolean("展示付费警告弹窗", false)
                .putBoolean("崩溃了", true).commit();
        Host host = Host.launch().settle().tap("打开兼容模式");
        assertEquals(JianrjddhkActivity.class, host.top().getClass());
        // Within 8 s the switch page stores 兼容模式, shows its toast and returns to MainActivity.
        host.waitSeconds(8);
        assertTrue(MainPageTest.prefs().getBoolean("兼容模式", false));
        assertEquals("兼容模式已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void repeatTimerTicksOnMainUntilIntervalZero() {
        List<Thread> ticks = new ArrayList<>();
        RepeatTimer timer = new RepeatTimer();
        timer.tickListener = () -> ticks.add(Thread.currentThread());
        // A 1000 ms interval gives one tick per second, so 3 ticks in 3 s, all on the main thread.
        timer.setInterval(1000);
        idleSeconds(3);
        assertEquals(3, ticks.size());
        assertSame(Looper.getMainLooper().getThread(), ticks.get(0));
        // Stopped, the timer adds no ticks. Running again with interval 0 adds none either.
        timer.setRunning(false);
        idleSeconds(2);
        assertEquals(3, ticks.size());
        timer.setRunning(true);
        timer.setInterval(0);
        idleSeconds(3);
        assertEquals(3, ticks.size());
        // a listener that stops its own timer (the notice countdown at 0) gets no further tick
        timer.tickListener = () -> {
            ticks.add(Thread.currentThread());
            timer.setInterval(0);
        };
        // At 500 ms the timer would tick 6 times in 3 s. The listener sets 0 on its first tick, so
        // the count ends at 3 + 1 = 4.
        timer.setInterval(500);
        idleSeconds(3);
        assertEquals(4, ticks.size());
    }

    @Test
    public void asyncRunnerComputesOffMainThenResultsOnMain() throws Exception {
        List<Thread> threads = new ArrayList<>();
        AsyncRunner runner = new AsyncRunner();
        // The task and listener are assigned after executeTask, yet the worker still runs the task
        // and main still runs the listener.
        runner.executeTask();
        // set after the start, as BoflbActivity's initData does
        runner.backgroundTask = () -> threads.add(Thread.currentThread());
        runner.postExecuteListener = () -> threads.add(Thread.currentThread());
        awaitMain(threads, 2);
        assertEquals(2, threads.size());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void downloadsReportFailureOrBodyTextOnMain() throws Exception {
        Host.launch();
        List<String> results = new ArrayList<>();
        DownloadController controller = new DownloadController();
        // The empty and the missing address fail and the third returns its body. Only the counts
        // are checked, since the three downloads may finish in any order.
        controller.download("");
        controller.download("https://update.example/no-such.json");
        controller.download("https://update.example/212563.json");
        // listeners set after download(), as the update check does
        controller.stopListener = () -> results.add("failed");
        controller.dataListener = text -> results.add(text);
        awaitMain(results, 3);
        assertEquals(3, results.size());
        assertEquals(2, results.stream().filter("failed"::equals).count());
        MediaHolder holder = new MediaHolder();
        holder.load(results.stream().filter(r -> !r.equals("failed")).findFirst().get());
        assertEquals("抬腕听歌圆屏版 21.10.15", holder.getValue("note"));
        // A missing key gives "", and so does every key after text that is not JSON.
        assertEquals("", holder.getValue("version"));
        holder.load("not json");
        assertEquals("", holder.getValue("note"));
    }

    @Test
    public void fileHelpersDeleteAndCreateFolders() throws Exception {
        File folder = new File(tmp.getRoot(), "list");
        // createFile makes the whole chain of folders. deleteFile removes a folder with its
        // contents, and returns true again when the folder is already gone.
        assertTrue(AppUtils.createFile(new File(folder, "sub").getPath()));
        assertTrue(new File(folder, "sub").isDirectory());
        new File(folder, "sub/a.mp3").createNewFile();
        new File(folder, "b.lrc").createNewFile();
        assertTrue(AppUtils.deleteFile(folder.getPath()));
        assertFalse(folder.exists());
        assertTrue(AppUtils.deleteFile(folder.getPath()));
        // Only the last extension is split off, and a name without a dot has extension "".
        assertEquals("a.b", AppUtils.getFileBaseName("/x/y/a.b.mp3"));
        assertEquals("mp3", AppUtils.getFileExtension("/x/y/a.b.mp3"));
        assertEquals("", AppUtils.getFileExtension("/x/y/readme"));
    }

    @Test
    public void pathSlicing() {
        // between returns "" when either marker is missing, and otherwise takes the first match.
        assertEquals("", PathUtils.between("<a>x</a>", "<b>", "</a>"));
        assertEquals("", PathUtils.between("<a>x</a>", "<a>", "</b>"));
        assertEquals("x", PathUtils.between("<a>x</a><a>y</a>", "<a>", "</a>"));
        // left and right clamp: a count past the length returns the whole string, and a negative
        // count returns "".
        assertEquals("/sdcard", PathUtils.left("/sdcard/a.mp3", 7));
        assertEquals("/sdcard/a.mp3", PathUtils.left("/sdcard/a.mp3", 99));
        assertEquals("", PathUtils.left("/sdcard/a.mp3", -1));
        assertEquals("a.mp3", PathUtils.right("/sdcard/a.mp3", 5));
        assertEquals("/sdcard/a.mp3", PathUtils.right("/sdcard/a.mp3", 99));
        // Searching backward from index 13 finds the slash at index 7; -1 means no match.
        assertEquals(7, PathUtils.lastIndexOfFrom("/sdcard/a.mp3", "/", 13));
        assertEquals(-1, PathUtils.lastIndexOfFrom("a.mp3", "/", 5));
    }
}
