/*
 * Drives the app's activities under Robolectric: launch() starts the launcher intent, and every
 * user action (tap, type, seek, back, home) ends with settle(). settle() runs the main looper and,
 * through follow(), opens each activity the app started and closes each one that finished, one
 * change per round. The open pages form a stack in pages whose last entry is top(), and find() and
 * texts() search only that page's view tree. Each settle() ends with record(), which adds newly
 * shown toasts and dialogs to events, next to the page opens, closes and outside intents that
 * follow() logs. Media info for the players is registered again in every round, so audio files
 * created after launch are still known.
 */
package com.bridetia.wearmusic.round;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, under Robolectric: starts the launcher activity as a launcher does, opens the
 * pages the app starts and closes the ones it finishes, passes a user's taps, and gives the host's
 * MediaPlayer the media info of the radio streams and of the audio files on /sdcard. The app's
 * outside hosts are answered by the stand-in file server on stubs/files.
 */
public final class Host {

    /**
     * Each stream is registered in registerMedia() with a length of Integer.MAX_VALUE ms, so a
     * player on a stream never reaches completion within a test.
     */
    static final String[] STREAMS = {
        "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8", "http://ngcdn002.cnr.cn/live/jjzs/index.m3u8",
        "http://ngcdn003.cnr.cn/live/yyzs/index.m3u8", "http://ngcdn016.cnr.cn/live/gsgljtgb/index.m3u8",
        "http://ngcdn010.cnr.cn/live/wyzs/index.m3u8", "http://ngcdn014.cnr.cn/live/ylgb/index.m3u8"};

    /** Length the host reports for every track, in ms. */
    public static int trackMillis = 180000;

    /**
     * Stack of open activities, oldest first; the last entry is the foreground page that top(),
     * find() and the press methods act on.
     */
    public final List<ActivityController<? extends Activity>> pages = new ArrayList<>();
    /**
     * Log a test can check, with entries such as "page X", "closed X", "system ACTION", "toast
     * TEXT" and "dialog TITLE / MESSAGE", in the order settle() saw them.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Toast count already logged; record() adds only the latest toast's text, so two toasts shown
     * during one settle() give a single entry.
     */
    private int toastsSeen;
    /**
     * Last dialog logged, which is also the one ok() presses; it stays null until record() has
     * seen a dialog.
     */
    private AlertDialog dialogSeen;

    /** The players of the current test's process, and that process's application. */
    private static final List<MediaPlayer> players = new ArrayList<>();
    /**
     * The application the tracked players belong to; a different instance from RuntimeEnvironment
     * marks the start of a new test.
     */
    private static Application process;

    /**
     * Each call builds a new Host with an empty page stack and starts the launcher activity again
     * in the same application, so a test can call it a second time to model another launch while
     * stored preferences remain.
     */
    public static Host launch() {
        stub.FileServer.start(new File("stubs/files").toPath());
        // A new test is a new process: the players an earlier test left playing stop, so that their
        // 1 ms position timers, whose threads outlive that test, no longer post to this main looper.
        if (process != RuntimeEnvironment.getApplication()) {
            process = RuntimeEnvironment.getApplication();
            for (MediaPlayer player : players) {
                // A released player is in END, where reset() is not a valid MediaPlayer call, so
                // it is skipped.
                if (shadowOf(player).getState() != ShadowMediaPlayer.State.END) {
                    player.reset();
                }
            }
            players.clear();
        }
        // Set on every launch so each player the app creates from here on is tracked for the
        // cleanup above; the listener is static on the shadow and replaced each time.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Host host = new Host();
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent decides the first page, whichever activity the manifest
        // marks as launcher; open() takes it through create, start and resume.
        host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return host;
    }

    public Activity top() {
        // Null once every page has closed, for instance after follow() saw the process killed.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1).get();
    }

    /** Runs the main looper and the app's worker threads until nothing changes. */
    public Host settle() {
        // Always runs 40 rounds instead of stopping at the first quiet one, since worker threads
        // may post to the main looper later; each quiet round sleeps 25 ms, so a settle with no
        // changes takes about one second of real time (40 × 25 ms).
        for (int i = 0; i < 40; i++) {
            // Repeated each round so that files created since the last round have media info
            // before the app points a player at them.
            registerMedia();
            // Runs what is due on the main looper at the current fake time without moving the
            // clock, so delayed tasks wait for waitSeconds().
            shadowOf(Looper.getMainLooper()).idle();
            // follow() handles at most one start or one close per call, so a chain of pages
            // opening or closing each other takes several rounds.
            boolean changed = follow();
            if (!changed) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Toasts and dialogs are checked once, after all rounds.
        record();
        return this;
    }

    /** Lets the given time pass on the main looper. */
    public Host waitSeconds(double seconds) {
        // idleFor moves the main looper's clock forward and runs the tasks that fall due, e.g. 2.5
        // s becomes 2500 ms; the cast drops any fraction of a millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return settle();
    }

    public Host tap(String label) {
        return press(label, false);
    }

    public Host longTap(String label) {
        return press(label, true);
    }

    /** Climbs to the view that takes the press; a list row goes to its list. */
    private Host press(String label, boolean longPress) {
        // find() returns the first shown match in depth-first order, so with duplicate labels the
        // earliest view in the tree is pressed.
        View view = find(label);
        // Climbs from the matched view, often a TextView inside a row, to the first ancestor that
        // takes this kind of press; at the root, whose parent is not a View, the loop ends and the
        // root is pressed anyway.
        while (!(longPress ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
            // A row of an AdapterView goes to the list's item listeners, with the row's position
            // and id, instead of to the row's own click handling.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                long id = list.getItemIdAtPosition(position);
                if (longPress) {
                    // Calls the list's item long-click listener directly, so the list must have
                    // one set.
                    list.getOnItemLongClickListener().onItemLongClick(list, view, position, id);
                } else {
                    // performItemClick calls the list's OnItemClickListener, if one is set, as a
                    // real item tap does.
                    list.performItemClick(view, position, id);
                }
                return settle();
            }
            view = (View) view.getParent();
        }
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        return settle();
    }

    public Host type(String label, String text) {
        ((TextView) find(label)).setText(text);
        return settle();
    }

    /** Drags a seek bar to the value and lets go. */
    public Host seek(String label, int value) {
        SeekBar bar = (SeekBar) find(label);
        // The tracking callbacks are called by hand around setProgress, because setProgress alone
        // reports only onProgressChanged with fromUser false; code that seeks only on release
        // needs the start and stop pair.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
        return settle();
    }

    public Host back() {
        // If the top page finishes in response, the following settle() closes it and resumes the
        // page below.
        top().onBackPressed();
        return settle();
    }

    /** Answers the open dialog with its positive button. */
    public Host ok() {
        // Presses the dialog last recorded, which record() sets only at the end of a settle.
        dialogSeen.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return settle();
    }

    /** The user leaves the app (home key) ... */
    public Host home() {
        // Pauses and stops only the top page, which stays in pages, as when the user presses home.
        pages.get(pages.size() - 1).pause().stop();
        return settle();
    }

    /** ... and comes back to it. */
    public Host returnToApp() {
        // restart() runs onRestart and onStart before resume(), the order for an activity that
        // comes back from stopped.
        pages.get(pages.size() - 1).restart().resume();
        return settle();
    }

    /** The shown views: "#id" or its text. */
    public View find(String label) {
        // Matches by id when the label is "#" and the decimal id, e.g. "#13" finds the view whose
        // getId() is 13, or by the exact text of any TextView; views that are not shown are
        // skipped even if they match.
        List<View> all = new ArrayList<>();
        collect(top().getWindow().getDecorView(), all);
        for (View view : all) {
            boolean byId = label.startsWith("#") && label.equals("#" + view.getId());
            boolean byText = view instanceof TextView && label.equals(((TextView) view).getText().toString());
            if (view.isShown() && (byId || byText)) {
                return view;
            }
        }
        // The failure message lists what texts() sees on the top page.
        throw new AssertionError("no \"" + label + "\" on " + top().getClass().getSimpleName() + ": " + texts());
    }

    /** The texts on the screen, and "[#id]" for each control that has none. */
    public List<String> texts() {
        // Views with text appear as their text; only clickable or long-clickable views that have
        // an id and no text appear as "[#id]", which tests use to check whether an icon is shown.
        List<View> all = new ArrayList<>();
        collect(top().getWindow().getDecorView(), all);
        List<String> texts = new ArrayList<>();
        for (View view : all) {
            if (!view.isShown()) {
                continue;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            } else if ((view.isClickable() || view.isLongClickable()) && view.getId() != View.NO_ID) {
                texts.add("[#" + view.getId() + "]");
            }
        }
        return texts;
    }

    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder first so a new folder for the image works; the result of
        // mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first, each parent before its children, which is the order find() and texts() scan in.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Lifecycle order for a new page: the current top is paused, the new one goes through create,
     * start and resume via setup(), and only then is the previous top stopped, as Android does
     * when one activity starts another.
     */
    private void open(Intent intent) {
        if (!pages.isEmpty()) {
            pages.get(pages.size() - 1).pause();
        }
        try {
            // Loads the class named in the intent's component, so only explicit intents for
            // classes on the test classpath can open a page; anything else becomes an
            // AssertionError.
            Class<? extends Activity> page =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            pages.add(Robolectric.buildActivity(page, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // Stops the previous top, now second from the end, after the new page has resumed.
            if (pages.size() > 1) {
                pages.get(pages.size() - 2).stop();
            }
        }
        events.add("page " + top().getClass().getSimpleName());
    }

    /** Opens started pages and closes finished ones; true when anything happened. */
    private boolean follow() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next intent the app started, one per call and in start order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            // Only intents naming a component in this package become pages; other intents, such as
            // a system settings screen, are only logged by action, e.g. "system
            // android.settings.action.MANAGE_OVERLAY_PERMISSION".
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                open(intent);
            } else {
                events.add("system " + intent.getAction());
            }
            return true;
        }
        // Once the app has killed its own process, every page is closed, one per call, and no page
        // is resumed.
        boolean exited = ShadowProcess.wasKilled(android.os.Process.myPid());
        // Scans from the top down and closes a single page per call; settle()'s later rounds close
        // the rest.
        for (int i = pages.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> page = pages.get(i);
            if (page.get().isFinishing() || exited) {
                // Only the foreground page is still resumed, so only it needs a pause before stop;
                // lower pages are already stopped.
                boolean wasTop = i == pages.size() - 1;
                if (wasTop) {
                    page.pause();
                }
                page.stop().destroy();
                pages.remove(i);
                events.add("closed " + page.get().getClass().getSimpleName());
                if (wasTop && !pages.isEmpty() && !exited) {
                    // The page now on top comes back through onRestart, onStart and onResume, as
                    // when returning to a stopped activity.
                    pages.get(pages.size() - 1).restart().resume();
                }
                return true;
            }
        }
        return false;
    }

    private void record() {
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            events.add("toast " + ShadowToast.getTextOfLatestToast());
        }
        // getLatestAlertDialog keeps returning the same dialog until another one is shown, so the
        // identity check logs each dialog once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != dialogSeen) {
            dialogSeen = dialog;
            events.add("dialog " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
    }

    private static void registerMedia() {
        // A live stream does not end: its length is more than any run lasts.
        for (String stream : STREAMS) {
            // The second MediaInfo argument is the preparation delay in ms: 300 for streams, 50
            // for files and the chime.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream),
                    new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 300));
        }
        // Walks all of /sdcard on every round, so files that tests create show up at the next
        // settle.
        registerFiles(new File("/sdcard"));
        // The chime's sound, copied there from the assets just before it plays.
        String chime = RuntimeEnvironment.getApplication().getFilesDir() + "/assets/Moment.ogg";
        // The chime lasts 1200 ms on the looper clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chime), new ShadowMediaPlayer.MediaInfo(1200, 50));
    }

    private static void registerFiles(File folder) {
        // listFiles returns null for a folder that is missing or cannot be read, which ends that
        // branch without error.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                registerFiles(file);
            } else if (file.getName().matches(".*\\.(mp3|ogg|aac|flac|wav|m4a|hmp3)")) {
                // trackMillis is read on every round, so a test that changes it affects files
                // registered from the next settle on.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
                        new ShadowMediaPlayer.MediaInfo(trackMillis, 50));
            }
        }
    }
}
