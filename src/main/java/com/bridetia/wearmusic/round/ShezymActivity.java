/*
 * Builds and runs a settings screen: a fixed header row (back icon, title, live clock) above a
 * scrolling list grouped into sections, with checkboxes for player and floating-window options,
 * radios for the music scan location and the language, and a text field for a custom scan path.
 * The order of work is createContentView (builds every widget), then initViews (opens preferences
 * "1001", then applyPreferences copies each stored value onto its widget and picks the label
 * language), then initData (attaches one handler per control, each handed this activity). Widgets
 * are public so those handlers can read and change them. A RepeatTimer placed in the list
 * refreshes the header clock once a second while the time option is on.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShezymActivity extends BaseActivity {
    //界面控件模块声明
    public ScrollContainer scrollLayout;
    private LinearContainer contentLayout;
    private LinearContainer headerLayout;
    private ImageWidget backIcon;
    private TextWidget settingsTitle;
    /**
     * Shows the current time in the header; applyPreferences fills it or hides it depending on the
     * top-time preference.
     */
    public TextWidget timeLabel;
    private LinearContainer mainList;
    private TextWidget basicTitle;
    public CheckBoxWidget displayTimeSwitch;
    public CheckBoxWidget linkLauncherSwitch;
    private TextWidget playerTitle;
    public CheckBoxWidget progressBarSwitch;
    public CheckBoxWidget lastButtonSwitch;
    public CheckBoxWidget randomPlaySwitch;
    public CheckBoxWidget lyricsOffscreenSwitch;
    public CheckBoxWidget floatBallSwitch;
    public CheckBoxWidget floatBackSwitch;
    public CheckBoxWidget keepAliveSwitch;
    public CheckBoxWidget processProtectSwitch;
    public CheckBoxWidget hardwareAccelSwitch;
    public CheckBoxWidget compatibleSwitch;
    private TextWidget libraryTitle;
    public RadioWidget scanAllRadio;
    public RadioWidget scanAppFolderRadio;
    public RadioWidget scanMusicRadio;
    public RadioWidget scanCustomRadio;
    /**
     * Shown only while the stored scan-path choice is 3 (custom); applyPreferences toggles its
     * visibility and fills its text.
     */
    public HintedEditText customPathInput;
    private ButtonWidget aboutButton;
    private TextWidget floatingTitle;
    private TextWidget languagesTitle;
    public RadioWidget chineseRadio;
    public RadioWidget englishRadio;
    /**
     * Drives the header clock: its tickListener is set in initData, and applyPreferences sets its
     * interval to 1000 to run or 0 to stop.
     */
    public RepeatTimer clockTicker;
    private BaseWidget2 extraView;
    /**
     * Set by every constructor call; initViews and initData reach preferences and lifecycle
     * callbacks through it, so it refers to the most recently constructed settings page.
     */
    public static ShezymActivity instance;

    /**
     * Both compatibility-mode pages are created eagerly with this activity so the compat handler
     * can open them.
     */
    public BaseActivity compatModePage = new QiehjrmsActivity();
    public BaseActivity compatModeSwitchPage = new JianrjddhkActivity();

    public ShezymActivity() {
        instance = this;
    }

    @Override
    public final BaseWidget createContentView() {
        // Root page: black, 25 padding all round, height 175; the vertical content column fills
        // it.
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setBackgroundColor("#000000");
        page.setHeight(175);
        page.setSize(-1);

        contentLayout = new LinearContainer(this);
        page.addView(contentLayout);
        contentLayout.getView().setId(1);
        contentLayout.setHeight(-1);
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        contentLayout.setSize(-1);

        // The header row sits in the column above the scroll container, so it stays in place while
        // the list below scrolls.
        headerLayout = new LinearContainer(this);
        contentLayout.addView(headerLayout);
        headerLayout.getView().setId(2);
        headerLayout.setPaddingRight(13);
        headerLayout.setHeight(-1);
        headerLayout.setPaddingLeft(13);
        headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Left and right padding of 13 keep the back icon and the clock off the row edges; the row
        // is given size 32.
        headerLayout.setSize(32);

        backIcon = new ImageWidget(this);
        headerLayout.addView(backIcon);
        backIcon.getView().setId(3);
        backIcon.loadImage("ic_back.png");
        backIcon.setHeight(20);
        backIcon.setClickable(true);
        backIcon.setSize(20);

        settingsTitle = new TextWidget(this);
        headerLayout.addView(settingsTitle);
        settingsTitle.getView().setId(4);
        settingsTitle.setText("设置");
        settingsTitle.setFont("Bold.ttf");
        settingsTitle.setTextSize(19);
        settingsTitle.setTextColor("#FFEB1F1F");
        settingsTitle.setHeight(-2);
        settingsTitle.setMaxLines2(2);
        // The title is clickable and gets its own handler in initData, separate from the back
        // icon.
        settingsTitle.setClickable(true);
        settingsTitle.setGravity(Gravity.CENTER);
        settingsTitle.setSize(-1);

        timeLabel = new TextWidget(this);
        headerLayout.addView(timeLabel);
        timeLabel.getView().setId(14);
        // Placeholder text; applyPreferences replaces it with the real time when the top-time
        // option is on, and hides the label otherwise.
        timeLabel.setText("08:16");
        timeLabel.setFont("Regular.ttf");
        timeLabel.setTextSize(19);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setHeight(-1);
        timeLabel.setGravity(Gravity.RIGHT);
        timeLabel.setSize(-2);

        // Only this container scrolls; every option row below is added to mainList inside it.
        scrollLayout = new ScrollContainer(this);
        contentLayout.addView(scrollLayout);
        scrollLayout.getView().setId(5);
        scrollLayout.setHeight(-1);
        scrollLayout.setSize(-1);

        mainList = new LinearContainer(this);
        scrollLayout.addView(mainList);
        mainList.getView().setId(6);
        mainList.setHeight(-1);
        mainList.setOrientation2(LinearLayout.VERTICAL);
        mainList.setSize(-1);

        basicTitle = new TextWidget(this);
        mainList.addView(basicTitle);
        basicTitle.getView().setId(7);
        basicTitle.setMarginBottom(7);
        basicTitle.setText("基本的");
        basicTitle.setFont("Medium.ttf");
        basicTitle.setTextSize(19);
        basicTitle.setTextColor("#FFEB1F1F");
        basicTitle.setHeight(-1);
        // Section headers share the red text colour of the page title.
        basicTitle.setSize(-2);

        // Each checkbox row follows one pattern: rounded background, 18-size regular white text,
        // then applyStyle, then setSize. A row's checked state comes from applyPreferences, not
        // from this build step.
        displayTimeSwitch = new CheckBoxWidget(this);
        mainList.addView(displayTimeSwitch);
        displayTimeSwitch.getView().setId(9);
        displayTimeSwitch.setMarginBottom(7);
        displayTimeSwitch.setText("顶部时间");
        displayTimeSwitch.setRoundedColor("#292929");
        displayTimeSwitch.setFont("Regular.ttf");
        displayTimeSwitch.setTextSize(18);
        displayTimeSwitch.setTextColor("#FFFFFF");
        displayTimeSwitch.setHeight(-1);
        displayTimeSwitch.setHighlighted(false);
        displayTimeSwitch.applyStyle();
        displayTimeSwitch.setSize(-2);

        linkLauncherSwitch = new CheckBoxWidget(this);
        mainList.addView(linkLauncherSwitch);
        linkLauncherSwitch.getView().setId(9);
        linkLauncherSwitch.setMarginBottom(7);
        linkLauncherSwitch.setText("联动功能键增强");
        linkLauncherSwitch.setRoundedColor("#292929");
        linkLauncherSwitch.setFont("Regular.ttf");
        linkLauncherSwitch.setTextSize(18);
        linkLauncherSwitch.setTextColor("#FFFFFF");
        linkLauncherSwitch.setHeight(-1);
        linkLauncherSwitch.setHighlighted(false);
        linkLauncherSwitch.applyStyle();
        linkLauncherSwitch.setSize(-2);

        playerTitle = new TextWidget(this);
        mainList.addView(playerTitle);
        playerTitle.getView().setId(11);
        playerTitle.setMarginBottom(7);
        playerTitle.setText("播放器");
        playerTitle.setFont("Medium.ttf");
        playerTitle.setTextSize(19);
        playerTitle.setTextColor("#FFEB1F1F");
        playerTitle.setHeight(-1);
        playerTitle.setSize(-2);

        progressBarSwitch = new CheckBoxWidget(this);
        mainList.addView(progressBarSwitch);
        progressBarSwitch.getView().setId(12);
        progressBarSwitch.setMarginBottom(5);
        progressBarSwitch.setText("进度条");
        progressBarSwitch.setRoundedColor("#292929");
        progressBarSwitch.setFont("Regular.ttf");
        progressBarSwitch.setTextSize(18);
        progressBarSwitch.setTextColor("#FFFFFF");
        progressBarSwitch.setHeight(-1);
        progressBarSwitch.setHighlighted(false);
        progressBarSwitch.applyStyle();
        progressBarSwitch.setSize(-2);

        lastButtonSwitch = new CheckBoxWidget(this);
        mainList.addView(lastButtonSwitch);
        lastButtonSwitch.getView().setId(17);
        lastButtonSwitch.setMarginBottom(5);
        lastButtonSwitch.setText("禁用上一首按钮");
        lastButtonSwitch.setRoundedColor("#292929");
        lastButtonSwitch.setFont("Regular.ttf");
        lastButtonSwitch.setTextSize(18);
        lastButtonSwitch.setTextColor("#FFFFFF");
        lastButtonSwitch.setHeight(-1);
        lastButtonSwitch.setHighlighted(false);
        lastButtonSwitch.applyStyle();
        lastButtonSwitch.setSize(-2);

        randomPlaySwitch = new CheckBoxWidget(this);
        mainList.addView(randomPlaySwitch);
        randomPlaySwitch.getView().setId(15);
        randomPlaySwitch.setMarginBottom(5);
        randomPlaySwitch.setText("允许随机切歌");
        randomPlaySwitch.setRoundedColor("#292929");
        randomPlaySwitch.setFont("Regular.ttf");
        randomPlaySwitch.setTextSize(18);
        randomPlaySwitch.setTextColor("#FFFFFF");
        randomPlaySwitch.setHeight(-1);
        randomPlaySwitch.setHighlighted(false);
        randomPlaySwitch.applyStyle();
        randomPlaySwitch.setSize(-2);

        lyricsOffscreenSwitch = new CheckBoxWidget(this);
        mainList.addView(lyricsOffscreenSwitch);
        lyricsOffscreenSwitch.getView().setId(21);
        lyricsOffscreenSwitch.setMarginBottom(5);
        lyricsOffscreenSwitch.setText("允许歌词息屏");
        lyricsOffscreenSwitch.setRoundedColor("#292929");
        lyricsOffscreenSwitch.setFont("Regular.ttf");
        lyricsOffscreenSwitch.setTextSize(18);
        lyricsOffscreenSwitch.setTextColor("#FFFFFF");
        lyricsOffscreenSwitch.setHeight(-1);
        lyricsOffscreenSwitch.setHighlighted(false);
        lyricsOffscreenSwitch.applyStyle();
        lyricsOffscreenSwitch.setSize(-2);

        keepAliveSwitch = new CheckBoxWidget(this);
        mainList.addView(keepAliveSwitch);
        keepAliveSwitch.getView().setId(21);
        keepAliveSwitch.setMarginBottom(5);
        keepAliveSwitch.setText("后台保活");
        keepAliveSwitch.setRoundedColor("#292929");
        keepAliveSwitch.setFont("Regular.ttf");
        keepAliveSwitch.setTextSize(18);
        keepAliveSwitch.setTextColor("#FFFFFF");
        keepAliveSwitch.setHeight(-1);
        keepAliveSwitch.setHighlighted(false);
        keepAliveSwitch.applyStyle();
        keepAliveSwitch.setSize(-2);

        processProtectSwitch = new CheckBoxWidget(this);
        mainList.addView(processProtectSwitch);
        processProtectSwitch.getView().setId(21);
        processProtectSwitch.setMarginBottom(5);
        processProtectSwitch.setText("强力进程保护");
        processProtectSwitch.setRoundedColor("#292929");
        processProtectSwitch.setFont("Regular.ttf");
        processProtectSwitch.setTextSize(18);
        processProtectSwitch.setTextColor("#FFFFFF");
        processProtectSwitch.setHeight(-1);
        processProtectSwitch.setHighlighted(false);
        processProtectSwitch.applyStyle();
        processProtectSwitch.setSize(-2);


        hardwareAccelSwitch = new CheckBoxWidget(this);
        mainList.addView(hardwareAccelSwitch);
        hardwareAccelSwitch.getView().setId(21);
        hardwareAccelSwitch.setMarginBottom(7);
        hardwareAccelSwitch.setText("硬件加速");
        // This row is disabled and given a lighter grey (#333333) than the enabled rows (#292929);
        // nothing in this class enables it again, though initData still attaches a handler.
        hardwareAccelSwitch.setEnabled(false);
        hardwareAccelSwitch.setRoundedColor("#333333");
        hardwareAccelSwitch.setFont("Regular.ttf");
        hardwareAccelSwitch.setTextSize(18);
        hardwareAccelSwitch.setTextColor("#FFFFFF");
        hardwareAccelSwitch.setHeight(-1);
        hardwareAccelSwitch.setHighlighted(false);
        hardwareAccelSwitch.applyStyle();
        hardwareAccelSwitch.setSize(-2);


        compatibleSwitch = new CheckBoxWidget(this);
        mainList.addView(compatibleSwitch);
        compatibleSwitch.getView().setId(21);
        compatibleSwitch.setMarginBottom(7);
        compatibleSwitch.setText("兼容模式");
        compatibleSwitch.setRoundedColor("#292929");
        compatibleSwitch.setFont("Regular.ttf");
        compatibleSwitch.setTextSize(18);
        compatibleSwitch.setTextColor("#FFFFFF");
        compatibleSwitch.setHeight(-1);
        compatibleSwitch.setHighlighted(false);
        compatibleSwitch.applyStyle();
        compatibleSwitch.setSize(-2);

        libraryTitle = new TextWidget(this);
        mainList.addView(libraryTitle);
        libraryTitle.getView().setId(18);
        libraryTitle.setMarginBottom(7);
        libraryTitle.setText("资料库");
        libraryTitle.setFont("Medium.ttf");
        libraryTitle.setTextSize(19);
        libraryTitle.setTextColor("#FFEB1F1F");
        libraryTitle.setHeight(-1);
        libraryTitle.setSize(-2);

        // The four scan radios stand for the stored scan-path values 0 to 3 in this order: all
        // storage, the app folder, the Music folder, custom. applyPreferences checks exactly one
        // of them for those values.
        scanAllRadio = new RadioWidget(this);
        mainList.addView(scanAllRadio);
        scanAllRadio.getView().setId(19);
        scanAllRadio.setMarginBottom(5);
        scanAllRadio.setText("全盘扫描(默认)");
        scanAllRadio.setRoundedColor("#292929");
        scanAllRadio.setFont("Regular.ttf");
        scanAllRadio.setTextSize(18);
        scanAllRadio.setTextColor("#FFFFFF");
        scanAllRadio.setHeight(-1);
        scanAllRadio.setHighlighted(false);
        scanAllRadio.applyStyle();
        scanAllRadio.setSize(-2);

        scanAppFolderRadio = new RadioWidget(this);
        mainList.addView(scanAppFolderRadio);
        scanAppFolderRadio.getView().setId(20);
        scanAppFolderRadio.setMarginBottom(5);
        scanAppFolderRadio.setText("Vela文件夹");
        scanAppFolderRadio.setRoundedColor("#292929");
        scanAppFolderRadio.setFont("Regular.ttf");
        scanAppFolderRadio.setTextSize(18);
        scanAppFolderRadio.setTextColor("#FFFFFF");
        scanAppFolderRadio.setHeight(-1);
        scanAppFolderRadio.setHighlighted(false);
        scanAppFolderRadio.applyStyle();
        scanAppFolderRadio.setSize(-2);

        scanMusicRadio = new RadioWidget(this);
        mainList.addView(scanMusicRadio);
        scanMusicRadio.getView().setId(21);
        scanMusicRadio.setMarginBottom(5);
        scanMusicRadio.setText("Music文件夹");
        scanMusicRadio.setRoundedColor("#292929");
        scanMusicRadio.setFont("Regular.ttf");
        scanMusicRadio.setTextSize(18);
        scanMusicRadio.setTextColor("#FFFFFF");
        scanMusicRadio.setHeight(-1);
        scanMusicRadio.setHighlighted(false);
        scanMusicRadio.applyStyle();
        scanMusicRadio.setSize(-2);

        scanCustomRadio = new RadioWidget(this);
        mainList.addView(scanCustomRadio);
        scanCustomRadio.getView().setId(22);
        scanCustomRadio.setMarginBottom(5);
        scanCustomRadio.setText("自定义路径");
        scanCustomRadio.setRoundedColor("#292929");
        scanCustomRadio.setFont("Regular.ttf");
        scanCustomRadio.setTextSize(18);
        scanCustomRadio.setTextColor("#FFFFFF");
        scanCustomRadio.setHeight(-1);
        scanCustomRadio.setHighlighted(false);
        scanCustomRadio.applyStyle();
        scanCustomRadio.setSize(-2);

        customPathInput = new HintedEditText(this);
        mainList.addView(customPathInput);
        customPathInput.getView().setId(23);
        customPathInput.setMarginBottom(7);
        customPathInput.setPaddingAll(5);
        // Single line is set both on the underlying view and through setMaxLines2(1).
        customPathInput.getEditText().setSingleLine(true);
        customPathInput.setRoundedColor("#222222");
        customPathInput.setFont("Medium.ttf");
        customPathInput.setTextSize(16);
        customPathInput.setTextColor("#FFFFFF");
        customPathInput.setHeight(-1);
        // The hint shows an example folder path when the field is empty; the grey hint colour
        // keeps it distinct from real input.
        customPathInput.setHint2("/sdcard/BrideTia/music");
        customPathInput.setHintColor("#999999");
        customPathInput.setMaxLines2(1);
        customPathInput.applyStyle();
        customPathInput.setSize(-2);

        aboutButton = new ButtonWidget(this);
        mainList.addView(aboutButton);
        aboutButton.getView().setId(22);
        aboutButton.setMarginBottom(5);
        aboutButton.setText("关于歌单功能");
        aboutButton.setRoundedColor("#292929");
        aboutButton.setFont("Regular.ttf");
        aboutButton.setTextSize(18);
        aboutButton.setTextColor("#FFFFFF");
        aboutButton.setHeight(-1);
        aboutButton.setHighlighted(false);
        aboutButton.applyStyle();
        aboutButton.setSize(-2);

        floatingTitle = new TextWidget(this);
        mainList.addView(floatingTitle);
        floatingTitle.getView().setId(24);
        floatingTitle.setMarginBottom(7);
        floatingTitle.setText("悬浮窗");
        floatingTitle.setFont("Medium.ttf");
        floatingTitle.setTextSize(19);
        floatingTitle.setTextColor("#FFEB1F1F");
        floatingTitle.setHeight(-1);
        floatingTitle.setSize(-2);

        floatBallSwitch = new CheckBoxWidget(this);
        mainList.addView(floatBallSwitch);
        floatBallSwitch.getView().setId(21);
        floatBallSwitch.setMarginBottom(7);
        floatBallSwitch.setText("悬浮控制器");
        floatBallSwitch.setRoundedColor("#292929");
        floatBallSwitch.setFont("Regular.ttf");
        floatBallSwitch.setTextSize(18);
        floatBallSwitch.setTextColor("#FFFFFF");
        floatBallSwitch.setHeight(-1);
        floatBallSwitch.setHighlighted(false);
        floatBallSwitch.applyStyle();
        floatBallSwitch.setSize(-2);

        floatBackSwitch = new CheckBoxWidget(this);
        mainList.addView(floatBackSwitch);
        floatBackSwitch.getView().setId(21);
        floatBackSwitch.setMarginBottom(7);
        floatBackSwitch.setText("支持返回播放器");
        // Disabled and drawn in the lighter grey like the hardware-acceleration row; its checked
        // state still follows the stored preference.
        floatBackSwitch.setEnabled(false);
        floatBackSwitch.setRoundedColor("#333333");
        floatBackSwitch.setFont("Regular.ttf");
        floatBackSwitch.setTextSize(18);
        floatBackSwitch.setTextColor("#FFFFFF");
        floatBackSwitch.setHeight(-1);
        floatBackSwitch.setHighlighted(false);
        floatBackSwitch.applyStyle();
        floatBackSwitch.setSize(-2);


        languagesTitle = new TextWidget(this);
        mainList.addView(languagesTitle);
        languagesTitle.getView().setId(24);
        languagesTitle.setMarginBottom(7);
        languagesTitle.setText("多语言");
        languagesTitle.setFont("Medium.ttf");
        languagesTitle.setTextSize(19);
        languagesTitle.setTextColor("#FFEB1F1F");
        languagesTitle.setHeight(-1);
        languagesTitle.setSize(-2);

        chineseRadio = new RadioWidget(this);
        mainList.addView(chineseRadio);
        chineseRadio.getView().setId(25);
        chineseRadio.setMarginBottom(5);
        chineseRadio.setText("中文(简体)");
        chineseRadio.setRoundedColor("#292929");
        chineseRadio.setFont("Regular.ttf");
        chineseRadio.setTextSize(18);
        chineseRadio.setTextColor("#FFFFFF");
        chineseRadio.setHeight(-1);
        chineseRadio.setHighlighted(false);
        chineseRadio.applyStyle();
        chineseRadio.setSize(-2);

        englishRadio = new RadioWidget(this);
        mainList.addView(englishRadio);
        englishRadio.getView().setId(22);
        // The larger bottom margin of 23 leaves space after the last radio before the timer and
        // extra view at the end of the list.
        englishRadio.setMarginBottom(23);
        englishRadio.setText("English");
        englishRadio.setRoundedColor("#292929");
        englishRadio.setFont("Regular.ttf");
        englishRadio.setTextSize(18);
        englishRadio.setTextColor("#FFFFFF");
        englishRadio.setHeight(-1);
        englishRadio.setHighlighted(false);
        englishRadio.applyStyle();
        englishRadio.setSize(-2);


        // The timer is added to the list as a widget so it lives with the page; its interval is
        // left at default until applyPreferences sets it.
        clockTicker = new RepeatTimer(this);
        mainList.addView(clockTicker);
        clockTicker.getView().setId(14);
        clockTicker.setHeight(-2);
        clockTicker.setSize(-2);


        // An extra widget at the end of the list, sized by setHeight(-2) and setSize(-2); nothing
        // else in this class configures it.
        extraView = new BaseWidget2(this);
        mainList.addView(extraView);
        extraView.getView().setId(26);
        extraView.setHeight(-2);
        extraView.setSize(-2);


        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Preferences are opened through the static instance before applyPreferences reads them,
        // and the scroll list gets focus only after the widgets reflect the stored values.
        AppUtils.openPrefs(instance, "1001");
        this.applyPreferences();
        scrollLayout.focusView();
        // The about button gets two colours here, #222222 and #ffffff, after applyStyle already
        // ran during build.
        AppUtils.setRoundButtonColors(aboutButton, "#222222", "#ffffff");
    }

    @Override
    public final void initData() {
        // Every handler is given this activity, so it can reach the public widgets and call
        // applyPreferences or the label setters.
        linkLauncherSwitch.clickCallback = new LauncherShortcutListener(this);
        displayTimeSwitch.clickCallback = new TopTimeToggleListener(this);
        progressBarSwitch.clickCallback = new ProgressBarToggleListener(this);
        randomPlaySwitch.clickCallback = new ShuffleToggleListener(this);
        lastButtonSwitch.clickCallback = new PrevDisableToggleListener(this);
        lyricsOffscreenSwitch.clickCallback = new LyricScreenToggleListener(this);
        floatBallSwitch.clickCallback = new FloatBallToggleListener(this);
        floatBackSwitch.clickCallback = new FloatBackToggleListener(this);
        keepAliveSwitch.clickCallback = new KeepAliveToggleListener(this);
        // This switch is the only checkbox here wired to FeatureRemovedListener instead of a
        // toggle handler named after its own setting.
        processProtectSwitch.clickCallback = new FeatureRemovedListener(this);
        hardwareAccelSwitch.clickCallback = new HardwareAccelListener(this);
        compatibleSwitch.clickCallback = new CompatModeToggleListener(this);
        // Each tick of clockTicker goes to this listener; ticks only arrive while applyPreferences
        // has set a non-zero interval.
        clockTicker.tickListener = new SecondClockUpdateListener(this);
        backIcon.clickCallback = new SettingsBackListener(this);
        settingsTitle.clickCallback = new SettingsCloseListener(this);
        // The scan radios react through checkedCallback, so their handlers fire on a change of
        // checked state, not on a plain click.
        scanAllRadio.checkedCallback = new ScanRootSelectListener(this);
        scanAppFolderRadio.checkedCallback = new ScanAppFolderSelectListener(this);
        scanMusicRadio.checkedCallback = new ScanMusicFolderSelectListener(this);
        scanCustomRadio.checkedCallback = new ScanCustomSelectListener(this);
        aboutButton.clickCallback = new PlaylistHelpListener(this);
        // Resume and destroy hooks are set on the activity itself: the open handler runs on each
        // resume, and the custom-path handler runs when the page is destroyed, not on each edit of
        // the text field.
        instance.onResumeCallback = new SettingsOpenListener(this);
        instance.onDestroyCallback = new CustomScanPathListener(this);
        // The language radios are the only controls in this list that use checkedCallback instead of
        // clickCallback, apart from the scan radios.
        englishRadio.checkedCallback = new EnglishSelectListener(this);
        chineseRadio.checkedCallback = new ChineseSelectListener(this);
    }

    /**
     * Copies stored settings onto the widgets. Each boolean key maps to one checkbox; missing keys
     * fall back to the second argument, which is true only for the top-time and keep-alive
     * options. It then selects the scan radio, fills the custom path, and applies the language
     * labels. It can run more than once, since each branch sets every affected widget explicitly.
     */
    public final void applyPreferences() {
        // Time on: the label is filled right away so it is correct before the first tick, made
        // visible, and the timer starts at 1000 ms.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            this.displayTimeSwitch.setChecked(true);                                        //顶部时间控件
            this.timeLabel.setText(AppUtils.formatCurrentTime("HH:mm"));                     //获取时间
            this.timeLabel.setVisible(true);                                                   //设置控件显示
            this.clockTicker.setInterval(1000);                                       //开启1秒内置定时器
        } else {
            this.displayTimeSwitch.setChecked(false);                                       //顶部时间控件设置为否
            this.timeLabel.setVisible(false);                                                  //设置控件隐藏
            // Interval 0 stops the ticker, so a hidden label is not updated in the background.
            this.clockTicker.setInterval(0);                                          //关闭定时器
        }

        if (AppUtils.getPrefBoolean("多功能键", false)) {
            this.linkLauncherSwitch.setChecked(true);
        } else {
            this.linkLauncherSwitch.setChecked(false);
        }
        // When the launcher package is not installed, the link-launcher preference is stored as
        // false and the launcher folder on shared storage is deleted; this check runs on every
        // call, after the switch was already set from the stored value.
        if (!AppUtils.isPackageInstalled(instance, "com.bridetia.launcher")) {
            AppUtils.putPrefBoolean("多功能键", false);
            AppUtils.deleteFile("/sdcard/BrideTia/launcher/");
        }
        if (AppUtils.getPrefBoolean("进度条", false)) {
            this.progressBarSwitch.setChecked(true);
        } else {
            this.progressBarSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("切歌随机", false)) {
            this.randomPlaySwitch.setChecked(true);
        } else {
            this.randomPlaySwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("禁用上一首", false)) {
            this.lastButtonSwitch.setChecked(true);
        } else {
            this.lastButtonSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("息屏歌词", false)) {
            this.lyricsOffscreenSwitch.setChecked(true);
        } else {
            this.lyricsOffscreenSwitch.setChecked(false);
        }
        // The condition is negated here, unlike the other blocks, but the result is the same:
        // stored true checks the box, and false or missing clears it.
        if (!AppUtils.getPrefBoolean("兼容模式", false)) {
            this.compatibleSwitch.setChecked(false);
        } else {
            this.compatibleSwitch.setChecked(true);
        }
        if (AppUtils.getPrefBoolean("展示悬浮窗", false)) {
            this.floatBallSwitch.setChecked(true);
        } else {
            this.floatBallSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("悬浮窗返回", false)) {
            this.floatBackSwitch.setChecked(true);
        } else {
            this.floatBackSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("后台保活", true)) {
            this.keepAliveSwitch.setChecked(true);
        } else {
            this.keepAliveSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("强力进程保护", false)) {
            this.processProtectSwitch.setChecked(true);
        } else {
            this.processProtectSwitch.setChecked(false);
        }
        if (AppUtils.getPrefBoolean("硬件加速", false)) {
            this.hardwareAccelSwitch.setChecked(true);
        } else {
            this.hardwareAccelSwitch.setChecked(false);
        }

        // Exactly one branch sets all four radios and the field's visibility. For example, stored
        // 2 checks only scanMusicRadio and hides the field, and stored 3 checks scanCustomRadio
        // and shows it. A missing key reads as 0 (all storage). A value outside 0 to 3 matches no
        // branch and leaves the radios and field as they were.
        if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 0) {
            scanAllRadio.setChecked(true);
            scanAppFolderRadio.setChecked(false);
            scanMusicRadio.setChecked(false);
            scanCustomRadio.setChecked(false);
            customPathInput.setVisible(false);
        } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 1) {
            scanAllRadio.setChecked(false);
            scanAppFolderRadio.setChecked(true);
            scanMusicRadio.setChecked(false);
            scanCustomRadio.setChecked(false);
            customPathInput.setVisible(false);
        } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 2) {
            scanAllRadio.setChecked(false);
            scanAppFolderRadio.setChecked(false);
            scanMusicRadio.setChecked(true);
            scanCustomRadio.setChecked(false);
            customPathInput.setVisible(false);
        } else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3) {
            scanAllRadio.setChecked(false);
            scanAppFolderRadio.setChecked(false);
            scanMusicRadio.setChecked(false);
            scanCustomRadio.setChecked(true);
            customPathInput.setVisible(true);
        }

        // The stored custom path is written even while the field is hidden, so it already holds
        // the saved path when the custom radio is chosen; a missing key gives an empty field.
        customPathInput.setText(AppUtils.getPrefString("音乐自定路径", ""));

        // Only 1 selects English; 0, a missing key or any other number checks the Chinese radio
        // and restores the Chinese labels.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            chineseRadio.setChecked(false);
            englishRadio.setChecked(true);
            setEnglishLabels();
        } else {
            chineseRadio.setChecked(true);
            englishRadio.setChecked(false);
            setChineseLabels();
        }
    }

    /**
     * Rewrites the section titles and option labels in English. The header clock, the path field
     * and its hint, and both language radios keep their text, so each language option keeps
     * showing its own name.
     */
    public final void setEnglishLabels() {
        settingsTitle.setText("Settings");    //设置标题栏英文
        basicTitle.setText("Basic");
        displayTimeSwitch.setText("Display time");
        linkLauncherSwitch.setText("Link VelaLauncher");
        playerTitle.setText("Player");
        progressBarSwitch.setText("progress bar");
        lastButtonSwitch.setText("Don't show last button");
        randomPlaySwitch.setText("Random Play");
        lyricsOffscreenSwitch.setText("OFFscreen on lyrics");
        floatBallSwitch.setText("Floating Ball");
        floatBackSwitch.setText("APP icon");
        keepAliveSwitch.setText("Reinforcement process");
        processProtectSwitch.setText("Process protection");
        hardwareAccelSwitch.setText("Hardware Acceleration");
        compatibleSwitch.setText("Compatible Mode");
        libraryTitle.setText("Music Path");
        scanAllRadio.setText("All");
        scanAppFolderRadio.setText("Vela Only");
        scanMusicRadio.setText("Music Only");
        scanCustomRadio.setText("More...");
        aboutButton.setText("About Mylist");
        floatingTitle.setText("Floating");
        languagesTitle.setText("Languages");
    }

    /**
     * Restores the same Chinese texts that createContentView sets, so switching from English back
     * to Chinese without rebuilding the page gives the original labels.
     */
    public final void setChineseLabels() {
        settingsTitle.setText("设置");    //设置标题栏中文
        basicTitle.setText("基本的");
        displayTimeSwitch.setText("顶部时间");
        linkLauncherSwitch.setText("联动功能键增强");
        playerTitle.setText("播放器");
        progressBarSwitch.setText("进度条");
        lastButtonSwitch.setText("禁用上一首按钮");
        randomPlaySwitch.setText("允许随机切歌");
        lyricsOffscreenSwitch.setText("允许歌词息屏");
        floatBallSwitch.setText("悬浮控制器");
        floatBackSwitch.setText("支持返回播放器");
        keepAliveSwitch.setText("后台保活");
        processProtectSwitch.setText("强力进程保护");
        hardwareAccelSwitch.setText("硬件加速");
        compatibleSwitch.setText("兼容模式");
        libraryTitle.setText("资料库");
        scanAllRadio.setText("全盘扫描(默认)");
        scanAppFolderRadio.setText("Vela文件夹");
        scanMusicRadio.setText("Music文件夹");
        scanCustomRadio.setText("自定义路径");
        aboutButton.setText("关于歌单功能");
        floatingTitle.setText("悬浮窗");
        languagesTitle.setText("多语言");
    }

}
