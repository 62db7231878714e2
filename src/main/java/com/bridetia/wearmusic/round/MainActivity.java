/*
 * Builds and runs the app's home menu on a round screen: a header with a hidden back icon, a title
 * and a clock, above a scrolling vertical list of five rounded menu items, a hidden note label, a
 * RepeatTimer and a PermissionManager. The constructor creates one object per sub-page and
 * publishes itself through the static instance field. createContentView builds the widget tree and
 * fills the view fields, which initViews and initData then read, so it has to run before both.
 * initViews drives start-up from shared preferences (permissions, terms, paid-warning and compat
 * pages, clock, language, music path), and initData attaches the click, timer and lifecycle
 * listeners.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MainActivity extends BaseActivity {

    /**
     * Static reference assigned at the end of the constructor, so it points at the most recently
     * constructed MainActivity; initViews passes it to openPrefs and initData sets the resume and
     * restart callbacks through it.
     */
    public static MainActivity instance;

    private ImageWidget appsIcon;


    private TextWidget appsLabel;

    private LinearContainer helpItemBox;

    private ImageWidget helpIcon;

    private TextWidget helpLabel;

    private LinearContainer settingsItemBox;

    private ImageWidget settingsIcon;

    private TextWidget settingsLabel;

    private LinearContainer aboutItemBox;

    private ImageWidget aboutIcon;

    private TextWidget aboutLabel;

    private TextWidget devNoteLabel;

    /**
     * Header clock; depending on 顶部时间, initViews either fills it with the current HH:mm time and
     * shows it or hides it.
     */
    public TextWidget timeText;

    /**
     * Placed in the menu list by createContentView; initViews sets its interval to 1000 when the
     * clock is shown and to 0 when it is hidden, and initData attaches ClockUpdateListener as its
     * tick listener.
     */
    public RepeatTimer refreshTimer;

    /**
     * Created in createContentView with this activity as context, and initViews casts that context
     * to Activity.
     */
    public PermissionManager permissionManager;

    private LinearContainer rootBox;

    private LinearContainer headerBox;

    private ImageWidget backIcon;

    private TextWidget titleText;

    private ScrollContainer bodyScroll;

    private LinearContainer menuContainer;

    private LinearContainer musicItemBox;

    private ImageWidget musicIcon;

    private TextWidget musicLabel;

    private LinearContainer appsItemBox;
    /**
     * Its dataListener and stopListener are set in initData to LicenseResultHandler and
     * LicenseCheckListener, both given this activity.
     */
    private DownloadController eventHub;

    /**
     * Created once in the constructor and not replaced anywhere in this class, so every use
     * through this activity shares the same MediaHolder.
     */
    public MediaHolder mediaHolder;
    /**
     * Sub-page objects, one per field, each created once in the constructor; the public ones can
     * be reached from other classes through instance, while serviceTermsPage, paidWarningPage and
     * compatModePage are private and are opened only by initViews.
     */
    public BaseActivity nowPlayingPage;
    public BaseActivity compatPlayerPage;
    public BaseActivity helpPage;
    public BaseActivity aboutPage;
    private BaseActivity serviceTermsPage;
    public BaseActivity settingsPage;
    private BaseActivity paidWarningPage;
    private BaseActivity compatModePage;
    public BaseActivity missingPermissionPage;
    public BaseActivity toolsPage;

    public MainActivity() {
        new QuanxsqActivity();
        this.eventHub = new DownloadController();
        this.mediaHolder = new MediaHolder();
        this.nowPlayingPage = new ZhengzbfActivity();
        this.compatPlayerPage = new JianrbfqActivity();
        this.helpPage = new ChuanswjActivity();
        this.aboutPage = new GuanyckActivity();
        this.serviceTermsPage = new FuwtkActivity();
        this.settingsPage = new ShezymActivity();
        this.paidWarningPage = new JihAPPActivity();
        this.compatModePage = new QiehjrmsActivity();
        this.missingPermissionPage = new WuncqxtsActivity();
        this.toolsPage = new XiaogjzyActivity();
        // Assigned after every page object is built, so a page constructor above that read
        // MainActivity.instance would still see the previous value, not this object.
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads timeText, refreshTimer, permissionManager and the item boxes, which are assigned only in
     * createContentView. That method must run first.
     */
    @Override
    public final void initViews() {
        super.initViews();
        // Comes before every preference read and write in this method.
        AppUtils.openPrefs(instance, "1001");
        PermissionManager manager = this.permissionManager;
        Activity activity = (Activity) manager.context;
        new PermissionLogger();
        // Requests whatever permissions the manager reports on every initViews call; this method
        // keeps no record of earlier requests.
        PermissionHelper.requestPermissions(activity, manager.getRequestedPermissions());
        // The paid-warning page opens only once 服务条款 is set and 展示付费警告弹窗 is still at its default of
        // true.
        if (AppUtils.getPrefBoolean("服务条款", false)) {
            if (AppUtils.getPrefBoolean("展示付费警告弹窗", true)) {
                openActivity(this.paidWarningPage);
            }
        }
        // Both blocks test 服务条款 with default false, so false or unset opens serviceTermsPage, true
        // can open only paidWarningPage, and the two pages are never opened in the same call.
        if (!AppUtils.getPrefBoolean("服务条款", false)) {
            openActivity(this.serviceTermsPage);
        }
        // 顶部时间 defaults to true. Example: with the key unset, the clock shows the current time,
        // such as 14:05, and the timer gets interval 1000; with the key false, the text is hidden
        // and the interval is 0.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            this.timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            this.timeText.setVisible(true);
            this.refreshTimer.setInterval(1000);
        } else {
            this.timeText.setVisible(false);
            this.refreshTimer.setInterval(0);
        }
        // Same color pair for all five menu items; #222222 is also the fill each box got in
        // createContentView.
        AppUtils.setRoundButtonColors(this.musicItemBox, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.aboutItemBox, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.settingsItemBox, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.appsItemBox, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.helpItemBox, "#222222", "#ffffff");
        this.bodyScroll.refresh();
        // Only the value 1 selects English and every other value selects Chinese, so one of the
        // two label methods replaces the seven texts set in createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            applyEnglishLabels();
        } else {
            applyChineseLabels();
        }
        // The 崩溃了 flag is cleared before compatModePage opens, so one stored true leads to one
        // opening, not one per later start.
        if (AppUtils.getPrefBoolean("崩溃了", false)) {
            AppUtils.putPrefBoolean("崩溃了", false);
            openActivity(this.compatModePage);
        }
        // checkMusicPath reads 语言选择 itself to pick the toast language, so its message does not
        // depend on which label method ran above.
        checkMusicPath();
    }

    /**
     * Attaches listeners to widgets that createContentView created, so calling this earlier would
     * leave those fields null; every listener is given this activity.
     */
    @Override
    public final void initData() {
        this.eventHub.dataListener = new LicenseResultHandler(this);
        this.eventHub.stopListener = new LicenseCheckListener(this);
        new UnusedHolder();
        this.backIcon.clickCallback = new MainBackExitListener(this);
        this.titleText.clickCallback = new MainTitleExitListener(this);
        this.musicItemBox.clickCallback = new OpenPlayerListener(this);
        this.helpItemBox.clickCallback = new OpenHelpListener(this);
        this.aboutItemBox.clickCallback = new OpenAboutListener(this);
        this.appsItemBox.clickCallback = new OpenToolsListener(this);
        this.settingsItemBox.clickCallback = new OpenSettingsListener(this);
        this.refreshTimer.tickListener = new ClockUpdateListener(this);
        // These two callbacks are set through the static instance, which is this object unless
        // another MainActivity was constructed after it.
        instance.onResumeCallback = new MainResumeListener(this);
        instance.onRestartCallback = new RefreshPageListener(this);
    }


    /**
     * Builds the tree top-down, adding each widget to its parent right after creating it and then
     * setting its id, text, style and size; it returns the outer page and leaves every view field
     * set for initViews and initData.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
        // rootBox stacks headerBox above bodyScroll in a vertical layout.
        this.rootBox = new LinearContainer(this);
        page.addChild(this.rootBox);
        this.rootBox.getLinearLayout().setId(1);
        this.rootBox.setHeight(-1);
        this.rootBox.setOrientation2(LinearLayout.VERTICAL);
        this.rootBox.setSize(-1);
        this.headerBox = new LinearContainer(this);
        this.rootBox.addChild(this.headerBox);
        this.headerBox.getLinearLayout().setId(2);
        this.headerBox.setPaddingRight(13);
        this.headerBox.setHeight(-1);
        this.headerBox.setPaddingLeft(13);
        this.headerBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.headerBox.setGravity2(Gravity.CENTER_VERTICAL);
        this.headerBox.setSize(32);
        this.backIcon = new ImageWidget(this);
        this.headerBox.addChild(this.backIcon);
        this.backIcon.getImageView().setId(3);
        // Hidden here, and nothing in this class makes it visible again.
        this.backIcon.setVisible(false);
        this.backIcon.loadImage("ic_back.png");
        this.backIcon.setHeight(20);
        this.backIcon.setClickable(true);
        this.backIcon.setSize(20);
        this.titleText = new TextWidget(this);
        this.headerBox.addChild(this.titleText);
        this.titleText.getTextView().setId(4);
        // Overwritten in initViews by applyEnglishLabels or applyChineseLabels.
        this.titleText.setText2("抬腕听歌");
        this.titleText.setTypeface2("Bold.ttf");
        this.titleText.setTextSize2(19);
        this.titleText.setTextColor2("#FFEB1F1F");
        this.titleText.setHeight(-2);
        this.titleText.setOffsetTop(2);
        this.titleText.setClickable(false);
        this.titleText.setGravity2(Gravity.CENTER);
        this.titleText.setSize(-1);
        this.timeText = new TextWidget(this);
        this.headerBox.addChild(this.timeText);
        this.timeText.getTextView().setId(14);
        // Initial text only; initViews either replaces it with the current time or hides the
        // widget.
        this.timeText.setText2("08:16");
        this.timeText.setTypeface2("Regular.ttf");
        this.timeText.setTextSize2(19);
        this.timeText.setTextColor2("#FFFFFF");
        this.timeText.setHeight(-1);
        this.timeText.setGravity2(Gravity.RIGHT);
        this.timeText.setSize(-2);
        this.bodyScroll = new ScrollContainer(this);
        this.rootBox.addChild(this.bodyScroll);
        this.bodyScroll.getScrollView().setId(5);
        this.bodyScroll.setHeight(-1);
        this.bodyScroll.setOffsetTop(0);
        this.bodyScroll.setSize(-1);
        // Vertical list inside the scroll area: five item boxes, then devNoteLabel, refreshTimer
        // and permissionManager, in that order.
        this.menuContainer = new LinearContainer(this);
        this.bodyScroll.addChild(this.menuContainer);
        this.menuContainer.getLinearLayout().setId(6);
        this.menuContainer.setHeight(-1);
        this.menuContainer.setOrientation2(LinearLayout.VERTICAL);
        this.menuContainer.setSize(-1);
        // First menu item, and the pattern the four boxes after it repeat: a clickable rounded
        // #222222 box holding an icon sized with setHeight(30) and setSize(30) and a one-line
        // label. Unlike the others, this box gets no setOffsetLeft(5).
        this.musicItemBox = new LinearContainer(this);
        this.menuContainer.addChild(this.musicItemBox);
        this.musicItemBox.getLinearLayout().setId(8);
        this.musicItemBox.setRoundedColor("#222222");
        this.musicItemBox.setHeight(-1);
        this.musicItemBox.setClickable(true);
        this.musicItemBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.musicItemBox.setRoundedCorners();
        this.musicItemBox.setGravity2(Gravity.CENTER);
        this.musicItemBox.setSize(-2);
        this.musicIcon = new ImageWidget(this);
        this.musicItemBox.addChild(this.musicIcon);
        this.musicIcon.getImageView().setId(13);
        this.musicIcon.loadImage("music_circle_48x48.png");
        this.musicIcon.setMarginDefault();
        this.musicIcon.setHeight(30);
        this.musicIcon.setSize(30);
        this.musicLabel = new TextWidget(this);
        this.musicItemBox.addChild(this.musicLabel);
        this.musicLabel.getTextView().setId(11);
        this.musicLabel.setOffsetLeft(5);
        this.musicLabel.setOffsetRight(5);
        // Replaced in initViews by one of the two label methods.
        this.musicLabel.setText2("正在播放");
        this.musicLabel.setOffsetBottom(5);
        this.musicLabel.setTypeface2("Medium.ttf");
        this.musicLabel.setTextSize2(19);
        this.musicLabel.setTextColor2("#FFFFFF");
        this.musicLabel.setHeight(-1);
        this.musicLabel.setOneLine();
        this.musicLabel.setMaxLines2(1);
        this.musicLabel.setMinLinesOne();
        this.musicLabel.setEllipsizeEnd();
        this.musicLabel.setGravity2(Gravity.CENTER_VERTICAL);
        this.musicLabel.setSize(-2);
        this.appsItemBox = new LinearContainer(this);
        this.menuContainer.addChild(this.appsItemBox);
        this.appsItemBox.getLinearLayout().setId(8);
        this.appsItemBox.setOffsetLeft(5);
        this.appsItemBox.setRoundedColor("#222222");
        this.appsItemBox.setHeight(-1);
        this.appsItemBox.setClickable(true);
        this.appsItemBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.appsItemBox.setRoundedCorners();
        this.appsItemBox.setGravity2(Gravity.CENTER);
        this.appsItemBox.setSize(-2);
        this.appsIcon = new ImageWidget(this);
        this.appsItemBox.addChild(this.appsIcon);
        this.appsIcon.getImageView().setId(13);
        this.appsIcon.loadImage("apps_48x48.png");
        this.appsIcon.setMarginDefault();
        this.appsIcon.setHeight(30);
        this.appsIcon.setSize(30);
        this.appsLabel = new TextWidget(this);
        this.appsItemBox.addChild(this.appsLabel);
        this.appsLabel.getTextView().setId(11);
        this.appsLabel.setOffsetLeft(5);
        this.appsLabel.setOffsetRight(5);
        this.appsLabel.setText2("轻APP");
        this.appsLabel.setOffsetBottom(5);
        this.appsLabel.setTypeface2("Medium.ttf");
        this.appsLabel.setTextSize2(19);
        this.appsLabel.setTextColor2("#FFFFFF");
        this.appsLabel.setHeight(-1);
        this.appsLabel.setOneLine();
        this.appsLabel.setMaxLines2(1);
        this.appsLabel.setMinLinesOne();
        this.appsLabel.setEllipsizeEnd();
        this.appsLabel.setGravity2(Gravity.CENTER_VERTICAL);
        this.appsLabel.setSize(-2);
        this.helpItemBox = new LinearContainer(this);
        this.menuContainer.addChild(this.helpItemBox);
        this.helpItemBox.getLinearLayout().setId(8);
        this.helpItemBox.setOffsetLeft(5);
        this.helpItemBox.setRoundedColor("#222222");
        this.helpItemBox.setHeight(-1);
        this.helpItemBox.setClickable(true);
        this.helpItemBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.helpItemBox.setRoundedCorners();
        this.helpItemBox.setGravity2(Gravity.CENTER);
        this.helpItemBox.setSize(-2);
        this.helpIcon = new ImageWidget(this);
        this.helpItemBox.addChild(this.helpIcon);
        this.helpIcon.getImageView().setId(13);
        this.helpIcon.loadImage("watch_import_48x48.png");
        this.helpIcon.setMarginDefault();
        this.helpIcon.setHeight(30);
        this.helpIcon.setSize(30);
        this.helpLabel = new TextWidget(this);
        this.helpItemBox.addChild(this.helpLabel);
        this.helpLabel.getTextView().setId(11);
        this.helpLabel.setOffsetLeft(5);
        this.helpLabel.setOffsetRight(5);
        // When Chinese is chosen, applyChineseLabels changes this text to 教程, so 帮助 is seen only
        // before initViews runs.
        this.helpLabel.setText2("帮助");
        this.helpLabel.setOffsetBottom(5);
        this.helpLabel.setTypeface2("Medium.ttf");
        this.helpLabel.setTextSize2(19);
        this.helpLabel.setTextColor2("#FFFFFF");
        this.helpLabel.setHeight(-1);
        this.helpLabel.setOneLine();
        this.helpLabel.setMaxLines2(1);
        this.helpLabel.setMinLinesOne();
        this.helpLabel.setEllipsizeEnd();
        this.helpLabel.setGravity2(Gravity.CENTER_VERTICAL);
        this.helpLabel.setSize(-2);
        this.settingsItemBox = new LinearContainer(this);
        this.menuContainer.addChild(this.settingsItemBox);
        this.settingsItemBox.getLinearLayout().setId(8);
        this.settingsItemBox.setOffsetLeft(5);
        this.settingsItemBox.setRoundedColor("#222222");
        this.settingsItemBox.setHeight(-1);
        this.settingsItemBox.setClickable(true);
        this.settingsItemBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.settingsItemBox.setRoundedCorners();
        this.settingsItemBox.setGravity2(Gravity.CENTER);
        this.settingsItemBox.setSize(-2);
        this.settingsIcon = new ImageWidget(this);
        this.settingsItemBox.addChild(this.settingsIcon);
        this.settingsIcon.getImageView().setId(13);
        this.settingsIcon.loadImage("cog_48x48.png");
        this.settingsIcon.setMarginDefault();
        this.settingsIcon.setHeight(30);
        this.settingsIcon.setSize(30);
        this.settingsLabel = new TextWidget(this);
        this.settingsItemBox.addChild(this.settingsLabel);
        this.settingsLabel.getTextView().setId(11);
        this.settingsLabel.setOffsetLeft(5);
        this.settingsLabel.setOffsetRight(5);
        this.settingsLabel.setText2("设置");
        this.settingsLabel.setOffsetBottom(5);
        this.settingsLabel.setTypeface2("Medium.ttf");
        this.settingsLabel.setTextSize2(19);
        this.settingsLabel.setTextColor2("#FFFFFF");
        this.settingsLabel.setHeight(-1);
        this.settingsLabel.setOneLine();
        this.settingsLabel.setMaxLines2(1);
        this.settingsLabel.setMinLinesOne();
        this.settingsLabel.setEllipsizeEnd();
        this.settingsLabel.setGravity2(Gravity.CENTER_VERTICAL);
        this.settingsLabel.setSize(-2);
        this.aboutItemBox = new LinearContainer(this);
        this.menuContainer.addChild(this.aboutItemBox);
        this.aboutItemBox.getLinearLayout().setId(8);
        this.aboutItemBox.setOffsetLeft(5);
        // The only item box with setOffsetRight(23), as the last of the five.
        this.aboutItemBox.setOffsetRight(23);
        this.aboutItemBox.setRoundedColor("#222222");
        this.aboutItemBox.setHeight(-1);
        this.aboutItemBox.setClickable(true);
        this.aboutItemBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.aboutItemBox.setRoundedCorners();
        this.aboutItemBox.setGravity2(Gravity.CENTER);
        this.aboutItemBox.setSize(-2);
        this.aboutIcon = new ImageWidget(this);
        this.aboutItemBox.addChild(this.aboutIcon);
        this.aboutIcon.getImageView().setId(13);
        this.aboutIcon.loadImage("information_48x48.png");
        this.aboutIcon.setMarginDefault();
        this.aboutIcon.setHeight(30);
        this.aboutIcon.setSize(30);
        this.aboutLabel = new TextWidget(this);
        this.aboutItemBox.addChild(this.aboutLabel);
        this.aboutLabel.getTextView().setId(11);
        this.aboutLabel.setOffsetLeft(5);
        this.aboutLabel.setOffsetRight(5);
        this.aboutLabel.setText2("关于");
        this.aboutLabel.setOffsetBottom(5);
        this.aboutLabel.setTypeface2("Medium.ttf");
        this.aboutLabel.setTextSize2(19);
        this.aboutLabel.setTextColor2("#FFFFFF");
        this.aboutLabel.setHeight(-1);
        this.aboutLabel.setOneLine();
        this.aboutLabel.setMaxLines2(1);
        this.aboutLabel.setMinLinesOne();
        this.aboutLabel.setEllipsizeEnd();
        this.aboutLabel.setGravity2(Gravity.CENTER_VERTICAL);
        this.aboutLabel.setSize(-2);
        // Hidden and given no click callback; its text still changes with the language because
        // both label methods set it.
        this.devNoteLabel = new TextWidget(this);
        this.menuContainer.addChild(this.devNoteLabel);
        this.devNoteLabel.getTextView().setId(11);
        this.devNoteLabel.setOffsetLeft(5);
        this.devNoteLabel.setText2("前往代码修改");
        this.devNoteLabel.setVisible(false);
        this.devNoteLabel.setTypeface2("Regular.ttf");
        this.devNoteLabel.setTextSize2(13);
        this.devNoteLabel.setTextColor2("#999999");
        this.devNoteLabel.setHeight(-1);
        this.devNoteLabel.setGravity2(Gravity.CENTER);
        this.devNoteLabel.setSize(-2);
        // The timer is a child widget in the menu list, so it exists as soon as the page is built
        // and before initViews sets its interval.
        this.refreshTimer = new RepeatTimer(this);
        this.menuContainer.addChild(this.refreshTimer);
        this.refreshTimer.createView().setId(15);
        this.refreshTimer.setHeight(-2);
        this.refreshTimer.setSize(-2);
        // Added to the menu list like the timer; initViews reads its context and its requested
        // permissions.
        this.permissionManager = new PermissionManager(this);
        this.menuContainer.addChild(this.permissionManager);
        this.permissionManager.createView().setId(18);
        this.permissionManager.setHeight(-2);
        this.permissionManager.setSize(-2);
        return page;
    }

    /**
     * Sets the same seven widgets as applyChineseLabels, so switching between the two leaves no
     * text from the other language.
     */
    public final void applyEnglishLabels() {
        this.titleText.setText2("Wristly Music");
        this.musicLabel.setText2("Music");
        this.appsLabel.setText2("Tools");
        this.helpLabel.setText2("Tutorial");
        this.settingsLabel.setText2("Settings");
        this.aboutLabel.setText2("About");
        this.devNoteLabel.setText2("V21.10.15 Beta");
    }

    /**
     * Chinese counterpart of applyEnglishLabels.
     */
    public final void applyChineseLabels() {
        this.titleText.setText2("抬腕听歌");
        this.musicLabel.setText2("正在播放");
        this.appsLabel.setText2("轻APP");
        this.helpLabel.setText2("教程");
        this.settingsLabel.setText2("设置");
        this.aboutLabel.setText2("关于");
        this.devNoteLabel.setText2("V21.10.15 荣誉内测");
    }

    /**
     * When 音乐扫描路径 is 3 and the stored 音乐自定路径 is not a folder, shows a toast in the chosen language
     * and stores 0 in 音乐扫描路径. Example: value 3, path not a folder, 语言选择 1: English toast, value
     * set to 0, return; with 语言选择 0, the Chinese toast is shown instead. Any other scan value
     * leaves everything unchanged.
     */
    public final void checkMusicPath() {
        if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3 && !AppUtils.isFolder(AppUtils.getPrefString("音乐自定路径", ""))) {
            if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
                showToast("Path is invalid");
                AppUtils.putPrefInt("音乐扫描路径", 0);
                // Returning here keeps the Chinese toast and the second write below from also
                // running.
                return;
            }
            showToast("自定义歌单路径无效，已切换为全盘扫描");
            AppUtils.putPrefInt("音乐扫描路径", 0);
        }
    }
}
