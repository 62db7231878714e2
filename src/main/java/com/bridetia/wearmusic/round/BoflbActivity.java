/*
 * Builds a music library screen and keeps it in step with stored preferences. createContentView
 * creates the whole widget tree and stores each widget in a field. initViews then applies the
 * language, clock and play-order preferences and creates the list adapter. initData attaches every
 * listener and task, each constructed with this activity. When playlistItems is empty, initViews
 * hides the list and control bar and starts musicScanner, whose background task is a MusicScanTask
 * and whose post-execute listener is a LoadSongListTask. scanMusicPath walks a directory tree and
 * appends audio file paths to playlistItems.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * Library screen. A header holds the back button, title and optional clock. Below it, stacked
 * vertically, are a loading GIF, a bar of four buttons, the song list, a clock ticker and a
 * music scanner.
 */
public class BoflbActivity extends BaseActivity {

    /**
     * Set by the constructor to the most recently created instance; initData writes
     * onResumeCallback through it rather than through this.
     */
    private static BoflbActivity instance;
    private LinearContainer contentLayout;
    private LinearContainer headerLayout;
    private ImageWidget backButton;
    private TextWidget titleView;
    public TextWidget timeView;
    public GifViewWrapper loadingView;
    public ListWidget songListView;
    public LinearContainer controlBar;
    public ImageWidget repeatButton;
    public ImageWidget shuffleButton;
    public ImageWidget repeatOnceButton;
    private ImageWidget songListsButton;
    private RepeatTimer clockTicker;
    private AsyncRunner musicScanner;
    /**
     * Backing list for songAdapter: initViews builds the adapter over this same list object, which
     * starts out empty.
     */
    public StringList songData = new StringList();
    public TaggedComponentAdapter songAdapter;
    /**
     * Filled by scanMusicPath and replaced with a new list on every initViews call, so earlier
     * scan results are dropped at that point.
     */
    public StringList playlistItems;
    /**
     * Both screen objects are created once per BoflbActivity, because field initializers run
     * before the constructor body.
     */
    public BaseActivity fileActionsScreen = new ShancwjActivity();
    public BaseActivity songListsScreen = new GedxzqActivity();

    public BoflbActivity() {
        BoflbActivity.instance = this;
    }

    @Override
    public final void initViews() {
        // Every widget field used below is assigned in createContentView, so that method must have
        // run before this point.
        super.initViews();
        // When the preference "语言选择" is 1 the title switches to "Playlist"; any other value keeps
        // the Chinese title set in createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.titleView.setText2("Playlist");
        }

        this.playlistItems = new StringList();
        // The adapter is created here rather than in createContentView, so initData, which sets
        // songAdapter.componentProvider, depends on this method having run first.
        this.songAdapter = new TaggedComponentAdapter(this.songData);
        // The adapter is stored on the wrapper and also set on the underlying ListView, so both
        // refer to the same adapter object.
        this.songListView.adapter = this.songAdapter;
        this.songListView.getListView().setAdapter(this.songAdapter);

        AppUtils.setRoundButtonColors(this.songListsButton, "#222222", "#ffffff");
        // The preference "顶部时间" defaults to true. When true, the header clock shows the current
        // HH:mm and the ticker interval is 1000. When false, the clock is hidden and the interval
        // is set to 0.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            this.timeView.setText2(AppUtils.formatCurrentTime("HH:mm"));
            this.timeView.setVisible(true);
            this.clockTicker.setInterval(1000);
        } else {
            this.timeView.setVisible(false);
            this.clockTicker.setInterval(0);
        }

        // Play order 0, 1 and 2 darken the repeat, shuffle and repeat-once button to #555555. For
        // example, a stored 1 darkens shuffle only and leaves the other two at the #222222 set in
        // createContentView. Any other value darkens none of them.
        if (AppUtils.getPrefIntOrZero("播放顺序") == 0) {
            this.repeatButton.setRoundedColor("#555555");
        } else if (AppUtils.getPrefInt("播放顺序") == 1) {
            this.shuffleButton.setRoundedColor("#555555");
        } else if (AppUtils.getPrefInt("播放顺序") == 2) {
            this.repeatOnceButton.setRoundedColor("#555555");
        }

        // With no playlist entries, the list and control bar are hidden, the loading GIF is shown
        // and musicScanner starts the scan.
        if (this.playlistItems.isEmpty()) {
            this.songListView.setVisible(false);
            this.loadingView.setVisible(true);
            this.controlBar.setVisible(false);
            this.musicScanner.executeTask();
        }
    }

    public final void scanMusicPath(String directory) {
        // Each listed entry is a path that is passed straight back into this method, so nested
        // folders are scanned depth-first in listing order.
        String[] fileNames = AppUtils.listFilePaths(directory);
        for (int i = 0; i < fileNames.length; i++) {
            if (AppUtils.isFolder(fileNames[i])) {
                this.scanMusicPath(fileNames[i]);
            } else if (fileNames[i].endsWith(".mp3") || fileNames[i].endsWith(".ogg") || fileNames[i].endsWith(".aac") || fileNames[i].endsWith(".flac") || fileNames[i].endsWith(".wav") || fileNames[i].endsWith(".m4a")) {
                this.playlistItems.add(fileNames[i]);
            }
        }
    }

    @Override
    public final void initData() {
        // These two and every other handler attached below are constructed with this activity as
        // their only argument.
        this.musicScanner.backgroundTask = new MusicScanTask(this);
        this.musicScanner.postExecuteListener = new LoadSongListTask(this);
        // songAdapter is null until initViews creates it, so this assignment relies on initViews
        // having run before initData.
        this.songAdapter.componentProvider = new SongItemFactory(this);
        this.songListView.itemClickListener = new ConfirmSelectSongListener(this);
        this.songListView.itemLongClickListener = new SongItemLongClickListener(this);
        // Assigned through the static instance, which is this object unless another BoflbActivity
        // was constructed later.
        BoflbActivity.instance.onResumeCallback = new PlaylistRestartListener(this);
        this.clockTicker.tickListener = new ClockTimeUpdater(this);
        this.backButton.clickCallback = new PlaylistBackListener(this);
        this.titleView.clickCallback = new PlaylistCloseListener(this);
        this.repeatButton.clickCallback = new PlayOrderSequentialListener(this);
        this.shuffleButton.clickCallback = new PlayOrderShuffleListener(this);
        this.repeatOnceButton.clickCallback = new PlayOrderRepeatOneListener(this);
        this.songListsButton.clickCallback = new ShowSongListsListener(this);
    }

    @Override
    public final BaseWidget createContentView() {
        // The root has 25 padding on every side and a black rounded background, with
        // setHeight(175) and setSize(190) fixing its dimensions.
        AbsoluteContainer container = new AbsoluteContainer(this);
        container.setPaddingAll(25);
        container.setRoundedColor("#000000");
        container.setHeight(175);
        container.setSize(190);
        this.contentLayout = new LinearContainer(this);
        container.addChild(this.contentLayout);
        // Each widget's underlying Android view gets a hand-picked numeric id right after the
        // widget is added to its parent.
        this.contentLayout.getLinearLayout().setId(1);
        this.contentLayout.setHeight(-1);
        this.contentLayout.setOrientation2(LinearLayout.VERTICAL);
        this.contentLayout.setSize(-1);
        this.headerLayout = new LinearContainer(this);
        this.contentLayout.addChild(this.headerLayout);
        this.headerLayout.getLinearLayout().setId(2);
        this.headerLayout.setPaddingRight(13);
        this.headerLayout.setHeight(-1);
        this.headerLayout.setPaddingLeft(13);
        this.headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
        this.headerLayout.setGravity2(Gravity.CENTER_VERTICAL);
        // The header is a horizontal row, centered vertically with 13 padding left and right,
        // holding the back button, title and clock in that order.
        this.headerLayout.setSize(32);
        this.backButton = new ImageWidget(this);
        this.headerLayout.addChild(this.backButton);
        this.backButton.getImageView().setId(3);
        this.backButton.loadImage("ic_back.png");
        this.backButton.setHeight(20);
        this.backButton.setClickable(true);
        this.backButton.setSize(20);
        this.titleView = new TextWidget(this);
        this.headerLayout.addChild(this.titleView);
        this.titleView.getTextView().setId(4);
        // This default Chinese title is replaced with "Playlist" by initViews when the language
        // preference is 1.
        this.titleView.setText2("资料库");
        this.titleView.setTypeface2("Bold.ttf");
        this.titleView.setTextSize2(19);
        this.titleView.setTextColor2("#FFEB1F1F");
        this.titleView.setHeight(-2);
        this.titleView.setOffsetTop(2);
        this.titleView.setClickable(true);
        this.titleView.setGravity2(Gravity.CENTER);
        this.titleView.setSize(-1);
        this.timeView = new TextWidget(this);
        this.headerLayout.addChild(this.timeView);
        this.timeView.getTextView().setId(14);
        // Placeholder text, replaced with the current time in initViews when the clock preference
        // is on.
        this.timeView.setText2("08:16");
        this.timeView.setTypeface2("Regular.ttf");
        this.timeView.setTextSize2(19);
        this.timeView.setTextColor2("#FFFFFF");
        this.timeView.setHeight(-1);
        this.timeView.setGravity2(Gravity.RIGHT);
        this.timeView.setSize(-2);
        this.loadingView = new GifViewWrapper(this);
        this.contentLayout.addChild(this.loadingView);
        this.loadingView.getImageView().setId(24);
        this.loadingView.loadGif("Loading.gif");
        // Hidden at creation; initViews makes it visible only when playlistItems is empty.
        this.loadingView.setVisible(false);
        this.loadingView.setHeight(-1);
        BaseWidget loadingWidget = this.loadingView;
        // Apply bottom gravity to whichever layout params type the widget currently has
        if (loadingWidget.layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) loadingWidget.layoutParams).gravity = Gravity.BOTTOM;
        } else if (loadingWidget.layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) loadingWidget.layoutParams).gravity = Gravity.BOTTOM;
        } else if (loadingWidget.layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) loadingWidget.layoutParams).gravity = Gravity.BOTTOM;
        } else if (loadingWidget.layoutParams instanceof GridLayout.LayoutParams) {
            ((GridLayout.LayoutParams) loadingWidget.layoutParams).setGravity(Gravity.BOTTOM);
        } else if (loadingWidget.layoutParams instanceof android.app.ActionBar.LayoutParams) {
            ((android.app.ActionBar.LayoutParams) loadingWidget.layoutParams).gravity = Gravity.BOTTOM;
        } else {
            try {
                // getDeclaredField searches only the exact runtime class, not its superclasses. If
                // the params type inherits gravity, this throws, the exception is printed, and
                // gravity stays unchanged.
                Field gravityField = Class.forName(loadingWidget.layoutParams.getClass().getName()).getDeclaredField("gravity");
                gravityField.setAccessible(true);
                gravityField.set(loadingWidget.layoutParams, Gravity.BOTTOM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Setting the params again makes the view pick up the gravity change made above.
        loadingWidget.view.setLayoutParams(loadingWidget.layoutParams);
        // The animation is started here even though the view stays hidden until initViews shows
        // it.
        this.loadingView.startAnimation();
        this.loadingView.setHardwareLayer();
        this.loadingView.setSize(-1);
        this.controlBar = new LinearContainer(this);
        this.contentLayout.addChild(this.controlBar);
        this.controlBar.getLinearLayout().setId(14);
        this.controlBar.setOffsetLeft(3);
        this.controlBar.setHeight(-1);
        this.controlBar.setOrientation2(LinearLayout.HORIZONTAL);
        this.controlBar.setRoundedCorners();
        this.controlBar.setSize(30);
        // The first three bar buttons match play orders 0, 1 and 2 in initViews. Each gets weight
        // 1 and the #222222 background that initViews may darken.
        this.repeatButton = new ImageWidget(this);
        this.controlBar.addChild(this.repeatButton);
        this.repeatButton.getImageView().setId(18);
        this.repeatButton.setPaddingAll(3);
        this.repeatButton.setOffsetBottom(5);
        this.repeatButton.loadImage("repeat_96x96.png");
        this.repeatButton.setRoundedColor("#222222");
        this.repeatButton.setHeight(-2);
        this.repeatButton.setClickable(true);
        this.repeatButton.setWeight(1);
        this.repeatButton.setRoundedCorners();
        this.repeatButton.setSize(-1);
        this.shuffleButton = new ImageWidget(this);
        this.controlBar.addChild(this.shuffleButton);
        this.shuffleButton.getImageView().setId(19);
        this.shuffleButton.setOffsetBottom(5);
        this.shuffleButton.loadImage("swap_horizontal_96x96.png");
        this.shuffleButton.setRoundedColor("#222222");
        this.shuffleButton.setHeight(-2);
        this.shuffleButton.setClickable(true);
        this.shuffleButton.setWeight(1);
        this.shuffleButton.setRoundedCorners();
        this.shuffleButton.setSize(-1);
        this.repeatOnceButton = new ImageWidget(this);
        this.controlBar.addChild(this.repeatOnceButton);
        this.repeatOnceButton.getImageView().setId(20);
        this.repeatOnceButton.setPaddingAll(3);
        this.repeatOnceButton.setOffsetBottom(5);
        this.repeatOnceButton.loadImage("repeat_once_96x96.png");
        this.repeatOnceButton.setRoundedColor("#222222");
        this.repeatOnceButton.setHeight(-2);
        this.repeatOnceButton.setClickable(true);
        this.repeatOnceButton.setWeight(1);
        this.repeatOnceButton.setRoundedCorners();
        this.repeatOnceButton.setSize(-1);
        // Its colors are applied again in initViews through setRoundButtonColors with #222222 and
        // #ffffff.
        this.songListsButton = new ImageWidget(this);
        this.controlBar.addChild(this.songListsButton);
        this.songListsButton.getImageView().setId(21);
        this.songListsButton.setPaddingAll(3);
        this.songListsButton.loadImage("format_list_bulleted_96x96.png");
        this.songListsButton.setRoundedColor("#222222");
        this.songListsButton.setHeight(-2);
        this.songListsButton.setClickable(true);
        this.songListsButton.setWeight(1);
        this.songListsButton.setRoundedCorners();
        this.songListsButton.setSize(-1);
        // The song list gets its adapter in initViews and its click and long-click handlers in
        // initData.
        this.songListView = new ListWidget(this);
        this.contentLayout.addChild(this.songListView);
        this.songListView.getListView().setId(5);
        this.songListView.setOffsetLeft(3);
        this.songListView.setDividerColor("#000000");
        this.songListView.setHeight(-1);
        this.songListView.setRippleEnabled(false);
        this.songListView.setSize(-1);
        // The ticker and the music scanner are added as children of the layout, both sized to
        // wrap content.
        this.clockTicker = new RepeatTimer(this);
        this.contentLayout.addChild(this.clockTicker);
        this.clockTicker.createView().setId(12);
        this.clockTicker.setHeight(-2);
        this.clockTicker.setSize(-2);
        // The scanner is started in initViews only when playlistItems is empty; its task and
        // post-execute listener are assigned in initData.
        this.musicScanner = new AsyncRunner(this);
        this.contentLayout.addChild(this.musicScanner);
        this.musicScanner.createView().setId(6);
        this.musicScanner.setHeight(-2);
        this.musicScanner.setSize(-2);
        // Only the root is returned; every other widget stays reachable through the fields
        // assigned above.
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
