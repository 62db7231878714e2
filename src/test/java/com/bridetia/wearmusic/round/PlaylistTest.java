/*
 * Robolectric tests that build a small music folder on the shadowed storage, open BoflbActivity
 * through the Host helper, and drive its rows, buttons, long-press menus and song-list pages. Each
 * test asserts what happens to the files, to the preferences file "1001", to the shown toasts and
 * to the activity on top. seed records every path under /sdcard/BrideTia before the test and sets
 * scan mode 1; clean deletes whatever appeared since, so tests never see each other's files. Most
 * tests call songsAndLists and then playList before their own taps.
 */
package com.bridetia.wearmusic.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Play list, song lists and file actions (issue 4, GAPS P5.1–P5.15) on lists under /sdcard/BrideTia/music. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * Ends with a slash so file names can be appended directly; subfolders of it are the song
     * lists the tests use.
     */
    private static final String MUSIC = "/sdcard/BrideTia/music/";
    private static final File OWN = new File("/sdcard/BrideTia");
    /**
     * Snapshot of the paths that existed before the test; clean subtracts it so that earlier
     * content survives.
     */
    private final Set<File> before = new HashSet<>();
    private SharedPreferences prefs;
    private Host host;

    @Before
    public void seed() {
        // Must run before anything is created, or the test's own files would count as pre-existing
        // and never be removed.
        walk(OWN, before);
        // Grants the draw-overlay permission in the shadowed settings before any activity is
        // launched.
        ShadowSettings.setCanDrawOverlays(true);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("1001", 0);
        // the user chose the app's own folder ("Vela文件夹") in the settings
        prefs.edit().putInt("音乐扫描路径", 1).commit();
        // Made even in tests that write no songs, so the scanned folder always exists.
        new File(MUSIC).mkdirs();
    }

    @After
    public void clean() {
        // Reverse path order puts children before their folder, because File.delete fails on a
        // non-empty folder. For example, MUSIC + "listA/a.mp3" sorts after MUSIC + "listA"
        // naturally, so here it is deleted first.
        Set<File> made = new TreeSet<>(Comparator.reverseOrder());
        walk(OWN, made);
        // Only the new paths remain; OWN itself stays if it existed in the snapshot.
        made.removeAll(before);
        made.forEach(File::delete);
    }

    /**
     * Adds the file only if it exists, but lists children either way; listFiles returns null for a
     * missing path or a plain file, which ends the recursion.
     */
    private static void walk(File file, Set<File> into) {
        if (file.exists()) {
            into.add(file);
        }
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            walk(children[i], into);
        }
    }

    private static void file(String name, String text) throws Exception {
        // Creating the parent folders lets a name like "listA/a.mp3" make the song list too;
        // Files.write replaces any existing content.
        new File(MUSIC + name).getParentFile().mkdirs();
        Files.write(new File(MUSIC + name).toPath(), text.getBytes());
    }

    /**
     * Fixture: song1 (3 bytes) with a lyrics file of the same base name, song2 (4 bytes, no
     * lyrics), song list listA holding a.mp3, and an empty song list listB.
     */
    private void songsAndLists() throws Exception {
        file("song1.mp3", "abc");
        file("song1.lrc", "[00:01.00]la");
        file("song2.mp3", "abcd");
        file("listA/a.mp3", "x");
        new File(MUSIC + "listB").mkdirs();
    }

    /** From the start to the player's menu icon. */
    private void playList() {
        // Kept in the field so each test continues from the play list state.
        host = Host.launch().settle().tap("好").tap("正在播放").tap("#31");
        assertTrue(host.top() instanceof BoflbActivity);
    }

    private boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    @Test
    public void playListShowsTheSongsAndPlaysTheTappedOne() throws Exception {
        songsAndLists();
        playList();
        BoflbActivity page = (BoflbActivity) host.top();
        // one row per song of the folder and of its lists
        assertEquals(3, page.songListView.getListView().getAdapter().getCount());
        // Row titles drop the .mp3 extension.
        assertTrue(host.texts().containsAll(Arrays.asList("a", "song1", "song2")));
        assertEquals(View.GONE, page.loadingView.view.getVisibility());
        host.tap("song2");
        // Lets the player activity start playback before its state is read.
        host.waitSeconds(0.2);
        ZhengzbfActivity player = (ZhengzbfActivity) host.top();
        assertEquals(DataSource.toDataSource(MUSIC + "song2.mp3"), shadowOf(player.audioPlayer.player).getDataSource());
        assertTrue(player.audioPlayer.player.isPlaying());
        assertEquals("song2", player.titleText.getText2());
    }

    @Test
    public void playOrderButtonsStoreTheOrderAndLightTheChosenOne() throws Exception {
        songsAndLists();
        playList();
        String[] buttons = {"#18", "#19", "#20"};
        // Walks from order 2 down to 0, so every tap changes the stored value away from the
        // previous one. After each tap only the tapped button has the 0xFF555555 fill; the other
        // two must have 0xFF222222.
        for (int order = 2; order >= 0; order--) {
            host.tap(buttons[order]);
            assertEquals(order, prefs.getInt("播放顺序", -1));
            for (int i = 0; i < 3; i++) {
                GradientDrawable lit = (GradientDrawable) host.find(buttons[i]).getBackground();
                assertEquals(i == order ? 0xFF555555 : 0xFF222222, lit.getColor().getDefaultColor());
            }
        }
        host.tap("资料库");
        assertTrue(host.top() instanceof ZhengzbfActivity);
    }

    @Test
    public void tappedSongListBecomesTheScannedFolder() throws Exception {
        songsAndLists();
        // the compat player this time (the user turned 兼容模式 on)
        prefs.edit().putBoolean("兼容模式", true).commit();
        playList();
        host.tap("#21");
        assertTrue(host.top() instanceof GedxzqActivity);
        assertTrue(host.texts().containsAll(Arrays.asList("listA", "listB")));
        host.tap("listA");
        // Picking a list switches the scan to mode 3 with that folder as the custom path and
        // resets the last played index to 0.
        assertEquals(3, prefs.getInt("音乐扫描路径", -1));
        assertEquals(MUSIC + "listA", prefs.getString("音乐自定路径", ""));
        assertEquals(0, prefs.getInt("上次播放曲目", -1));
        // the play list sees the change, warns and closes; the player reloads from the list
        assertTrue(toasted("播放列表数据有修改，请重新进入列表"));
        // The compat flag set above makes JianrbfqActivity the player; it reloads from listA,
        // whose only song is "a".
        assertEquals("a", ((JianrbfqActivity) host.top()).titleLabel.getText2());
    }

    @Test
    public void withoutSongListsTheNoticeCreatesOne() throws Exception {
        // Only one song and no subfolder, so #21 leads to WugdtsActivity instead of the song-list
        // page.
        file("song1.mp3", "abc");
        playList();
        host.tap("#21");
        assertTrue(host.top() instanceof WugdtsActivity);
        host.tap("创建一个");
        assertTrue(new File(MUSIC + "新建歌单").isDirectory());
        assertTrue(toasted("创建歌单成功，请重新进入列表"));
        assertTrue(host.top() instanceof BoflbActivity);
    }

    @Test
    public void createMakesTheNewListOnce() throws Exception {
        songsAndLists();
        playList();
        // The first create makes the folder; the second tap on #15 below is refused with a toast
        // naming the existing list, and the song-list page stays on top.
        host.tap("#21").tap("#15");
        assertTrue(new File(MUSIC + "新建歌单").isDirectory());
        assertTrue(toasted("创建歌单成功，请重新进入列表"));
        host.tap("#21");
        assertTrue(host.texts().contains("新建歌单"));
        host.tap("#15");
        assertTrue(toasted("已有一个 <新建歌单>"));
        assertTrue(host.top() instanceof GedxzqActivity);
    }

    @Test
    public void listActionsDeleteTheListOnLongPressOnly() throws Exception {
        songsAndLists();
        playList();
        host.tap("#21");
        host.longTap("listA");
        assertTrue(host.top() instanceof GedczxzActivity);
        // A plain tap on the delete action only shows a hint; the file still existing proves
        // nothing was removed.
        host.tap("#2");
        assertTrue(toasted("长按来删除"));
        assertTrue(new File(MUSIC + "listA/a.mp3").exists());
        // The long press removes the folder together with its song.
        host.longTap("#2");
        assertFalse(new File(MUSIC + "listA").exists());
        assertTrue(toasted("删除成功"));
        assertTrue(toasted("歌单数据变更，请重新进入歌单"));
        assertTrue(host.top() instanceof ZhengzbfActivity);
    }

    @Test
    public void theListInUseRefusesItsActions() throws Exception {
        songsAndLists();
        // Makes listA the list in use before opening the play list, so its long-press actions are
        // refused.
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", MUSIC + "listA").commit();
        playList();
        host.tap("#21");
        host.longTap("listA");
        assertTrue(toasted("不能编辑正在使用的歌单"));
        assertTrue(host.top() instanceof GedxzqActivity);
    }

    @Test
    public void renameGivesTheListTheTypedNameButNeverOneThatExists() throws Exception {
        songsAndLists();
        playList();
        host.tap("#21");
        host.longTap("listB");
        host.tap("#4");
        assertTrue(host.top() instanceof GedzmmActivity);
        // listA already exists, so this rename is refused: listB stays and listA keeps its song.
        host.type("listB", "listA").tap("确定");
        assertTrue(new File(MUSIC + "listB").isDirectory());
        assertTrue(new File(MUSIC + "listA/a.mp3").exists());
        // Reopens the song-list page before the second, valid rename to listC.
        host.tap("#31").tap("#21");
        host.longTap("listB");
        host.tap("#4").type("listB", "listC").tap("确定");
        assertTrue(new File(MUSIC + "listC").isDirectory());
        assertFalse(new File(MUSIC + "listB").exists());
    }

    @Test
    public void longPressedSongIsDeletedWithItsLyrics() throws Exception {
        songsAndLists();
        playList();
        host.longTap("song1");
        assertTrue(host.top() instanceof ShancwjActivity);
        host.tap("#2");
        assertTrue(toasted("长按来删除"));
        // The long press removes the song and its same-named .lrc file.
        host.longTap("#2");
        assertFalse(new File(MUSIC + "song1.mp3").exists());
        assertFalse(new File(MUSIC + "song1.lrc").exists());
        assertTrue(toasted("删除成功"));
        assertTrue(toasted("播放列表数据有修改，请重新进入列表"));
        assertTrue(host.top() instanceof ZhengzbfActivity);
    }

    @Test
    public void songWithoutLyricsIsDeletedWithSuccess() throws Exception {
        songsAndLists();
        playList();
        host.longTap("song2");
        // song2 has no lyrics file; deletion still ends with the success toast.
        host.longTap("#2");
        assertFalse(new File(MUSIC + "song2.mp3").exists());
        assertTrue(toasted("删除成功"));
    }

    @Test
    public void moveToCopiesSongAndLyricsIntoThePickedList() throws Exception {
        songsAndLists();
        playList();
        host.longTap("song1");
        host.tap("#4");
        assertTrue(host.top() instanceof GeqydgnActivity);
        host.tap("listB");
        // Only the copies in listB are checked, together with the lyrics file that follows the
        // song.
        assertTrue(new File(MUSIC + "listB/song1.mp3").exists());
        assertTrue(new File(MUSIC + "listB/song1.lrc").exists());
        assertTrue(host.top() instanceof ZhengzbfActivity);
    }

    @Test
    public void attributesShowNameSizeTypeTimeAndPath() throws Exception {
        songsAndLists();
        playList();
        host.longTap("song2");
        View label = host.find("属性");
        ViewGroup column = (ViewGroup) label.getParent();
        // Clicks the sibling placed right before the "属性" label in the same parent, then settles.
        column.getChildAt(column.indexOfChild(label) - 1).performClick();
        host.settle();
        assertTrue(host.top() instanceof YinysxActivity);
        // The expected time is built from the file's own lastModified with the same pattern in the
        // default time zone, so it matches whenever the test runs.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(MUSIC + "song2.mp3").lastModified()));
        // The size line reads 4 bytes because song2 was written as "abcd".
        assertTrue(host.texts().containsAll(Arrays.asList("音乐\nsong2", "大小\n4字节", "类型\nmp3音频",
                "修改时间\n" + time, "路径\n" + MUSIC + "song2.mp3")));
    }

    @Test
    public void noMusicNoticeLeadsToTheHelpPage() {
        // the user picked a song list that holds no songs
        new File(MUSIC + "empty").mkdirs();
        // The custom path points at a folder with no songs, so opening the player shows
        // WuyytsActivity instead.
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", MUSIC + "empty").commit();
        host = Host.launch().settle().tap("好").tap("正在播放");
        assertTrue(host.top() instanceof WuyytsActivity);
        host.tap("添加音乐");
        assertTrue(host.top() instanceof ChuanswjActivity);
    }
}
