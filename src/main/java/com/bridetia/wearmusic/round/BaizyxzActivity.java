/*
 * Lists ten white-noise sounds in a scrolling column under a header with a back icon, a title and
 * an optional clock, and shows for each row whether its sound file is on the device.
 * createContentView builds the header and the rows. initViews creates the whitenoise directory,
 * applies the 顶部时间 clock setting, colors every row, calls refreshSceneStates, switches the texts
 * to English when asked, opens a one-time notice page and scrolls to the top. refreshSceneStates
 * ties each row's icon and long-click state to one .hmp3 file in that directory. initData gives
 * every row a click listener and a long-click listener, and sets the tick, back, title and resume
 * callbacks, all built with this page.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BaizyxzActivity extends BaseActivity {

    /**
     * Field initializers run in this order before the constructor body, and each constructor shown
     * sets its own class's static instance. Creating this page first builds a Baizyxz2Activity,
     * whose own field makes a BaizybfActivity. playerActivity then makes a second BaizybfActivity,
     * so BaizybfActivity.instance ends up pointing at playerActivity.
     */
    public BaseActivity downloadActivity = new Baizyxz2Activity();
    public BaseActivity fileActionsActivity = new ShancwjActivity();
    /**
     * Opened from initViews only while the 白噪音联网提示 flag is still false.
     */
    private BaseActivity noticeActivity = new LianwtsActivity();
    public BaseActivity playerActivity = new BaizybfActivity();
    /**
     * Header clock label. Unlike the other widget fields, it is public.
     */
    public TextWidget timeLabel;
    /**
     * Set by the constructor. initData reaches the resume callback through it, so the callback
     * goes to the most recently created list page.
     */
    private static BaizyxzActivity instance;

    @Override
    public final void initViews() {
        super.initViews();
        // refreshSceneStates looks for each row's .hmp3 file inside this directory.
        AppUtils.createFile("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise");
        // 顶部时间 defaults to true, so the header clock shows unless the preference was stored as
        // false. When it is off, a zero interval also stops clockTicker's ticks, not just the
        // label.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            timeLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
            timeLabel.setVisible(true);
            // This 1000 ms interval drives the ClockTickListener set on clockTicker in initData.
            clockTicker.setInterval(1000);
        } else {
            timeLabel.setVisible(false);
            clockTicker.setInterval(0);
        }
        // All ten rows get the same two colors, and #222222 matches the rounded background set in
        // createContentView. The calls run in a different order from the list, but each row is
        // covered exactly once.
        AppUtils.setRoundButtonColors(rainLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(fireLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(streamLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(beachLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(clockLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(forestLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(seaLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(birdsongLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(rainStormLayout, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(trainLayout, "#222222", "#ffffff");
        // Runs on every initViews call, so the icons and long-click state match the files present
        // at that moment.
        refreshSceneStates();
        // Only value 1 of 语言选择 switches to English. Any other value keeps the Chinese texts set in
        // createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            titleLabel.setText2("White Noise");
            rainLabel.setText2("Heavy rain");
            fireLabel.setText2("Fire");
            streamLabel.setText2("Stream");
            beachLabel.setText2("Beach");
            clockLabel.setText2("Clock");
            forestLabel.setText2("Forest");
            seaLabel.setText2("Sea");
            birdsongLabel.setText2("Birdsong");
            // In English the rainStorm row reads Rain, while the rain row reads Heavy rain.
            rainStormLabel.setText2("Rain");
            trainLabel.setText2("Train");
            // The footer is blanked to a single space instead of being translated.
            moreSoundsLabel.setText2(" ");
        }
        // The flag defaults to false and is stored as true before the notice opens. On the first
        // run the unset flag reads false, so the notice opens once. Every later run reads true and
        // skips it.
        if (!AppUtils.getPrefBoolean("白噪音联网提示", false)) {
            AppUtils.putPrefBoolean("白噪音联网提示", true);
            openActivity(noticeActivity);
        }
        // Returns the list to the first row after the row contents were refreshed.
        listLayout.scrollToTop();
    }

    @Override
    public final void initData() {
        // Ticks arrive at the 1000 ms interval set in initViews, or not at all when the header
        // clock is turned off.
        clockTicker.tickListener = new ClockTickListener(this);
        // The back icon and the title each get their own listener, and both were made clickable in
        // createContentView.
        backIcon.clickCallback = new FinishWhiteNoiseListener(this);
        titleLabel.clickCallback = new FinishWhiteNoiseOnTitleListener(this);
        // One click listener per row, each its own class bound to this page.
        rainLayout.clickCallback = new XiayuSoundClick(this);
        beachLayout.clickCallback = new HaitanSoundClick(this);
        streamLayout.clickCallback = new XiliuSoundClick(this);
        clockLayout.clickCallback = new ShizhongSoundClick(this);
        fireLayout.clickCallback = new LuhuoSoundClick(this);
        forestLayout.clickCallback = new SenlinSoundClick(this);
        seaLayout.clickCallback = new YuanhaiSoundClick(this);
        birdsongLayout.clickCallback = new NiaomingSoundClick(this);
        rainStormLayout.clickCallback = new FengyuSoundClick(this);
        trainLayout.clickCallback = new HuocheSoundClick(this);
        // Long-click listeners are set on all ten rows. refreshSceneStates turns long-click on
        // only for rows whose .hmp3 file exists.
        rainLayout.longClickCallback = new XiayuSoundLongClick(this);
        beachLayout.longClickCallback = new HaitanSoundLongClick(this);
        streamLayout.longClickCallback = new XiliuSoundLongClick(this);
        clockLayout.longClickCallback = new ShizhongSoundLongClick(this);
        fireLayout.longClickCallback = new LuhuoSoundLongClick(this);
        forestLayout.longClickCallback = new SenlinSoundLongClick(this);
        seaLayout.longClickCallback = new YuanhaiSoundLongClick(this);
        birdsongLayout.longClickCallback = new NiaomingSoundLongClick(this);
        rainStormLayout.longClickCallback = new FengyuSoundLongClick(this);
        trainLayout.longClickCallback = new HuocheSoundLongClick(this);
        // Set through the static instance rather than this, so the callback lands on the most
        // recently constructed list page.
        instance.onResumeCallback = new RestartWindowListener(this);

    }

    /**
     * Sets the static instance that initData uses.
     */
    public BaizyxzActivity() {
        instance = this;
    }

    /**
     * The scrolling part below the header. Its only child is sceneListLayout.
     */
    private ScrollContainer listLayout;
    /**
     * Vertical column that holds the ten rows, then the footer text, then clockTicker.
     */
    private LinearContainer sceneListLayout;
    private LinearContainer rainLayout;
    private ImageWidget rainIcon;
    private TextWidget rainLabel;
    private LinearContainer beachLayout;
    private ImageWidget beachIcon;
    private TextWidget beachLabel;
    private LinearContainer streamLayout;
    private ImageWidget streamIcon;
    private TextWidget streamLabel;
    private LinearContainer clockLayout;
    private ImageWidget clockIcon;
    private TextWidget clockLabel;
    private LinearContainer fireLayout;
    private ImageWidget fireIcon;
    private TextWidget fireLabel;
    private LinearContainer forestLayout;
    private ImageWidget forestIcon;
    private TextWidget forestLabel;
    private LinearContainer seaLayout;
    private ImageWidget seaIcon;
    private TextWidget seaLabel;
    private LinearContainer birdsongLayout;
    private ImageWidget birdsongIcon;
    private TextWidget birdsongLabel;
    private LinearContainer rainStormLayout;
    private ImageWidget rainStormIcon;
    private TextWidget rainStormLabel;
    private LinearContainer trainLayout;
    private ImageWidget trainIcon;
    private TextWidget trainLabel;
    /**
     * Footer text under the last row. English mode blanks it.
     */
    private TextWidget moreSoundsLabel;
    /**
     * Tick source for the header clock, added at the end of sceneListLayout.
     */
    private RepeatTimer clockTicker;
    /**
     * Root column that holds the title row first and the scrolling list below it.
     */
    private LinearContainer headerLayout;
    private LinearContainer titleRow;
    private ImageWidget backIcon;
    private TextWidget titleLabel;
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setBackgroundColor("#000000");
        page.setHeight(175);
        // The player and download pages fix this dimension at 190. Here it is -1, which is
        // MATCH_PARENT.
        page.setSize(-1);
        headerLayout = new LinearContainer(this);
        page.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(0x00000001);
        headerLayout.setHeight(-1);
        headerLayout.setOrientation2(LinearLayout.VERTICAL);
        headerLayout.setSize(-1);
        // Horizontal header row holding the back icon, the title and the clock, with 13 of padding
        // on both sides.
        titleRow = new LinearContainer(this);
        headerLayout.addChild(titleRow);
        titleRow.getLinearLayout().setId(0x00000002);
        titleRow.setPaddingLeft(13);
        titleRow.setHeight(-1);
        titleRow.setPaddingRight(13);
        titleRow.setOrientation2(LinearLayout.HORIZONTAL);
        // CENTER_VERTICAL lines the back icon and texts up on the 32-high
        // row.
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setSize(32);
        backIcon = new ImageWidget(this);
        titleRow.addChild(backIcon);
        backIcon.getImageView().setId(0x00000003);
        backIcon.loadImage("ic_back.png");
        backIcon.setHeight(20);
        backIcon.setClickable(true);
        backIcon.setSize(20);
        titleLabel = new TextWidget(this);
        titleRow.addChild(titleLabel);
        titleLabel.getTextView().setId(0x00000004);
        titleLabel.setText2("白噪音");
        titleLabel.setTypeface2("Bold.ttf");
        titleLabel.setTextSize2(19);
        // An eight-digit ARGB color. The leading FF makes the red title fully opaque.
        titleLabel.setTextColor2("#FFEB1F1F");
        titleLabel.setHeight(-2);
        titleLabel.setMarginLeft(2);
        // Clickable so the title listener from initData receives taps.
        titleLabel.setClickable(true);
        titleLabel.setGravity(Gravity.CENTER);
        titleLabel.setSize(-1);
        timeLabel = new TextWidget(this);
        titleRow.addChild(timeLabel);
        timeLabel.getTextView().setId(0x0000000e);
        // Placeholder until initViews writes the current HH:mm or hides the label.
        timeLabel.setText2("08:16");
        timeLabel.setTypeface2("Regular.ttf");
        timeLabel.setTextSize2(19);
        timeLabel.setTextColor2("#FFFFFF");
        // MATCH_PARENT width with RIGHT gravity pushes the clock to the row's right edge after
        // the title.
        timeLabel.setHeight(-1);
        timeLabel.setGravity(Gravity.RIGHT);
        timeLabel.setSize(-2);
        // ScrollContainer wraps an Android ScrollView. A ScrollView hosts only one direct child, so every
        // row goes into sceneListLayout, never straight into listLayout.
        listLayout = new ScrollContainer(this);
        headerLayout.addChild(listLayout);
        listLayout.getScrollView().setId(0x00000005);
        listLayout.setHeight(-1);
        listLayout.setSize(-1);
        sceneListLayout = new LinearContainer(this);
        listLayout.addChild(sceneListLayout);
        sceneListLayout.getLinearLayout().setId(0x00000006);
        sceneListLayout.setHeight(-1);
        sceneListLayout.setOrientation2(LinearLayout.VERTICAL);
        sceneListLayout.setSize(-1);
        // First row, with no top margin. Every later row adds 5 above itself. Each row is a
        // clickable, rounded #222222 container holding a 30 by 30 icon and a one-line label, and
        // this row's file is xiayu.hmp3.
        rainLayout = new LinearContainer(this);
        sceneListLayout.addChild(rainLayout);
        // All ten rows share id 8, their icons share id 0xd and their labels share id 0xb. The
        // code here reaches them through these fields, not by id.
        rainLayout.getLinearLayout().setId(0x00000008);
        rainLayout.setRoundedColor("#222222");
        rainLayout.setHeight(-1);
        rainLayout.setClickable(true);
        rainLayout.setOrientation2(LinearLayout.HORIZONTAL);
        rainLayout.setRoundedCorners();
        rainLayout.setGravity(Gravity.CENTER);
        rainLayout.setSize(-2);
        rainIcon = new ImageWidget(this);
        rainLayout.addChild(rainIcon);
        rainIcon.getImageView().setId(0x0000000d);
        // Every row starts with this icon. refreshSceneStates replaces it with the leaf or
        // download icon during initViews.
        rainIcon.loadImage("radio_tower_48x48.png");
        rainIcon.setFitCenter();
        rainIcon.setHeight(30);
        rainIcon.setSize(30);
        rainLabel = new TextWidget(this);
        rainLayout.addChild(rainLabel);
        rainLabel.getTextView().setId(0x0000000b);
        rainLabel.setMarginTop(5);
        rainLabel.setMarginBottom(5);
        // Chinese default text, which initViews overwrites in English mode.
        rainLabel.setText2("夏雨");
        rainLabel.setMarginRight(5);
        rainLabel.setTypeface2("Medium.ttf");
        rainLabel.setTextSize2(19);
        rainLabel.setTextColor2("#FFFFFF");
        rainLabel.setHeight(-1);
        // The label stays on a single line, and enableMarquee is set for text that does not fit.
        rainLabel.setOneLine();
        rainLabel.setMaxLines2(1);
        rainLabel.enableMarquee();
        rainLabel.setGravity(Gravity.CENTER_VERTICAL);
        rainLabel.setSize(-2);
        // Built the same way as the rain row plus a top margin of 5. Its file is haitan.hmp3 and
        // its English text is Beach.
        beachLayout = new LinearContainer(this);
        sceneListLayout.addChild(beachLayout);
        beachLayout.getLinearLayout().setId(0x00000008);
        beachLayout.setMarginTop(5);
        beachLayout.setRoundedColor("#222222");
        beachLayout.setHeight(-1);
        beachLayout.setClickable(true);
        beachLayout.setOrientation2(LinearLayout.HORIZONTAL);
        beachLayout.setRoundedCorners();
        beachLayout.setGravity(Gravity.CENTER);
        beachLayout.setSize(-2);
        beachIcon = new ImageWidget(this);
        beachLayout.addChild(beachIcon);
        beachIcon.getImageView().setId(0x0000000d);
        beachIcon.loadImage("radio_tower_48x48.png");
        beachIcon.setFitCenter();
        beachIcon.setHeight(30);
        beachIcon.setSize(30);
        beachLabel = new TextWidget(this);
        beachLayout.addChild(beachLabel);
        beachLabel.getTextView().setId(0x0000000b);
        beachLabel.setMarginTop(5);
        beachLabel.setMarginBottom(5);
        beachLabel.setText2("海滩");
        beachLabel.setMarginRight(5);
        beachLabel.setTypeface2("Medium.ttf");
        beachLabel.setTextSize2(19);
        beachLabel.setTextColor2("#FFFFFF");
        beachLabel.setHeight(-1);
        beachLabel.setOneLine();
        beachLabel.setMaxLines2(1);
        beachLabel.enableMarquee();
        beachLabel.setGravity(Gravity.CENTER_VERTICAL);
        beachLabel.setSize(-2);
        // Same row structure. Its file is xiliu.hmp3 and its English text is Stream.
        streamLayout = new LinearContainer(this);
        sceneListLayout.addChild(streamLayout);
        streamLayout.getLinearLayout().setId(0x00000008);
        streamLayout.setMarginTop(5);
        streamLayout.setRoundedColor("#222222");
        streamLayout.setHeight(-1);
        streamLayout.setClickable(true);
        streamLayout.setOrientation2(LinearLayout.HORIZONTAL);
        streamLayout.setRoundedCorners();
        streamLayout.setGravity(Gravity.CENTER);
        streamLayout.setSize(-2);
        streamIcon = new ImageWidget(this);
        streamLayout.addChild(streamIcon);
        streamIcon.getImageView().setId(0x0000000d);
        streamIcon.loadImage("radio_tower_48x48.png");
        streamIcon.setFitCenter();
        streamIcon.setHeight(30);
        streamIcon.setSize(30);
        streamLabel = new TextWidget(this);
        streamLayout.addChild(streamLabel);
        streamLabel.getTextView().setId(0x0000000b);
        streamLabel.setMarginTop(5);
        streamLabel.setMarginBottom(5);
        streamLabel.setText2("溪流");
        streamLabel.setMarginRight(5);
        streamLabel.setTypeface2("Medium.ttf");
        streamLabel.setTextSize2(19);
        streamLabel.setTextColor2("#FFFFFF");
        streamLabel.setHeight(-1);
        streamLabel.setOneLine();
        streamLabel.setMaxLines2(1);
        streamLabel.enableMarquee();
        streamLabel.setGravity(Gravity.CENTER_VERTICAL);
        streamLabel.setSize(-2);
        // Same row structure. Its file is shizhong.hmp3 and its English text is Clock.
        clockLayout = new LinearContainer(this);
        sceneListLayout.addChild(clockLayout);
        clockLayout.getLinearLayout().setId(0x00000008);
        clockLayout.setMarginTop(5);
        clockLayout.setRoundedColor("#222222");
        clockLayout.setHeight(-1);
        clockLayout.setClickable(true);
        clockLayout.setOrientation2(LinearLayout.HORIZONTAL);
        clockLayout.setRoundedCorners();
        clockLayout.setGravity(Gravity.CENTER);
        clockLayout.setSize(-2);
        clockIcon = new ImageWidget(this);
        clockLayout.addChild(clockIcon);
        clockIcon.getImageView().setId(0x0000000d);
        clockIcon.loadImage("radio_tower_48x48.png");
        clockIcon.setFitCenter();
        clockIcon.setHeight(30);
        clockIcon.setSize(30);
        clockLabel = new TextWidget(this);
        clockLayout.addChild(clockLabel);
        clockLabel.getTextView().setId(0x0000000b);
        clockLabel.setMarginTop(5);
        clockLabel.setMarginBottom(5);
        clockLabel.setText2("时钟");
        clockLabel.setMarginRight(5);
        clockLabel.setTypeface2("Medium.ttf");
        clockLabel.setTextSize2(19);
        clockLabel.setTextColor2("#FFFFFF");
        clockLabel.setHeight(-1);
        clockLabel.setOneLine();
        clockLabel.setMaxLines2(1);
        clockLabel.enableMarquee();
        clockLabel.setGravity(Gravity.CENTER_VERTICAL);
        clockLabel.setSize(-2);
        // Same row structure. Its file is luhuo.hmp3 and its English text is Fire.
        fireLayout = new LinearContainer(this);
        sceneListLayout.addChild(fireLayout);
        fireLayout.getLinearLayout().setId(0x00000008);
        fireLayout.setMarginTop(5);
        fireLayout.setRoundedColor("#222222");
        fireLayout.setHeight(-1);
        fireLayout.setClickable(true);
        fireLayout.setOrientation2(LinearLayout.HORIZONTAL);
        fireLayout.setRoundedCorners();
        fireLayout.setGravity(Gravity.CENTER);
        fireLayout.setSize(-2);
        fireIcon = new ImageWidget(this);
        fireLayout.addChild(fireIcon);
        fireIcon.getImageView().setId(0x0000000d);
        fireIcon.loadImage("radio_tower_48x48.png");
        fireIcon.setFitCenter();
        fireIcon.setHeight(30);
        fireIcon.setSize(30);
        fireLabel = new TextWidget(this);
        fireLayout.addChild(fireLabel);
        fireLabel.getTextView().setId(0x0000000b);
        fireLabel.setMarginTop(5);
        fireLabel.setMarginBottom(5);
        fireLabel.setText2("炉火");
        fireLabel.setMarginRight(5);
        fireLabel.setTypeface2("Medium.ttf");
        fireLabel.setTextSize2(19);
        fireLabel.setTextColor2("#FFFFFF");
        fireLabel.setHeight(-1);
        fireLabel.setOneLine();
        fireLabel.setMaxLines2(1);
        fireLabel.enableMarquee();
        fireLabel.setGravity(Gravity.CENTER_VERTICAL);
        fireLabel.setSize(-2);
        // Same row structure. Its file is senlin.hmp3 and its English text is Forest.
        forestLayout = new LinearContainer(this);
        sceneListLayout.addChild(forestLayout);
        forestLayout.getLinearLayout().setId(0x00000008);
        forestLayout.setMarginTop(5);
        forestLayout.setRoundedColor("#222222");
        forestLayout.setHeight(-1);
        forestLayout.setClickable(true);
        forestLayout.setOrientation2(LinearLayout.HORIZONTAL);
        forestLayout.setRoundedCorners();
        forestLayout.setGravity(Gravity.CENTER);
        forestLayout.setSize(-2);
        forestIcon = new ImageWidget(this);
        forestLayout.addChild(forestIcon);
        forestIcon.getImageView().setId(0x0000000d);
        forestIcon.loadImage("radio_tower_48x48.png");
        forestIcon.setFitCenter();
        forestIcon.setHeight(30);
        forestIcon.setSize(30);
        forestLabel = new TextWidget(this);
        forestLayout.addChild(forestLabel);
        forestLabel.getTextView().setId(0x0000000b);
        forestLabel.setMarginTop(5);
        forestLabel.setMarginBottom(5);
        forestLabel.setText2("森林");
        forestLabel.setMarginRight(5);
        forestLabel.setTypeface2("Medium.ttf");
        forestLabel.setTextSize2(19);
        forestLabel.setTextColor2("#FFFFFF");
        forestLabel.setHeight(-1);
        forestLabel.setOneLine();
        forestLabel.setMaxLines2(1);
        forestLabel.enableMarquee();
        forestLabel.setGravity(Gravity.CENTER_VERTICAL);
        forestLabel.setSize(-2);
        // Same row structure. Its file is yuanhai.hmp3 and its English text is Sea.
        seaLayout = new LinearContainer(this);
        sceneListLayout.addChild(seaLayout);
        seaLayout.getLinearLayout().setId(0x00000008);
        seaLayout.setMarginTop(5);
        seaLayout.setRoundedColor("#222222");
        seaLayout.setHeight(-1);
        seaLayout.setClickable(true);
        seaLayout.setOrientation2(LinearLayout.HORIZONTAL);
        seaLayout.setRoundedCorners();
        seaLayout.setGravity(Gravity.CENTER);
        seaLayout.setSize(-2);
        seaIcon = new ImageWidget(this);
        seaLayout.addChild(seaIcon);
        seaIcon.getImageView().setId(0x0000000d);
        seaIcon.loadImage("radio_tower_48x48.png");
        seaIcon.setFitCenter();
        seaIcon.setHeight(30);
        seaIcon.setSize(30);
        seaLabel = new TextWidget(this);
        seaLayout.addChild(seaLabel);
        seaLabel.getTextView().setId(0x0000000b);
        seaLabel.setMarginTop(5);
        seaLabel.setMarginBottom(5);
        seaLabel.setText2("远海");
        seaLabel.setMarginRight(5);
        seaLabel.setTypeface2("Medium.ttf");
        seaLabel.setTextSize2(19);
        seaLabel.setTextColor2("#FFFFFF");
        seaLabel.setHeight(-1);
        seaLabel.setOneLine();
        seaLabel.setMaxLines2(1);
        seaLabel.enableMarquee();
        seaLabel.setGravity(Gravity.CENTER_VERTICAL);
        seaLabel.setSize(-2);
        // Same row structure. Its file is niaoming.hmp3 and its English text is Birdsong.
        birdsongLayout = new LinearContainer(this);
        sceneListLayout.addChild(birdsongLayout);
        birdsongLayout.getLinearLayout().setId(0x00000008);
        birdsongLayout.setMarginTop(5);
        birdsongLayout.setRoundedColor("#222222");
        birdsongLayout.setHeight(-1);
        birdsongLayout.setClickable(true);
        birdsongLayout.setOrientation2(LinearLayout.HORIZONTAL);
        birdsongLayout.setRoundedCorners();
        birdsongLayout.setGravity(Gravity.CENTER);
        birdsongLayout.setSize(-2);
        birdsongIcon = new ImageWidget(this);
        birdsongLayout.addChild(birdsongIcon);
        birdsongIcon.getImageView().setId(0x0000000d);
        birdsongIcon.loadImage("radio_tower_48x48.png");
        birdsongIcon.setFitCenter();
        birdsongIcon.setHeight(30);
        birdsongIcon.setSize(30);
        birdsongLabel = new TextWidget(this);
        birdsongLayout.addChild(birdsongLabel);
        birdsongLabel.getTextView().setId(0x0000000b);
        birdsongLabel.setMarginTop(5);
        birdsongLabel.setMarginBottom(5);
        birdsongLabel.setText2("鸟鸣");
        birdsongLabel.setMarginRight(5);
        birdsongLabel.setTypeface2("Medium.ttf");
        birdsongLabel.setTextSize2(19);
        birdsongLabel.setTextColor2("#FFFFFF");
        birdsongLabel.setHeight(-1);
        birdsongLabel.setOneLine();
        birdsongLabel.setMaxLines2(1);
        birdsongLabel.enableMarquee();
        birdsongLabel.setGravity(Gravity.CENTER_VERTICAL);
        birdsongLabel.setSize(-2);
        // Same row structure. Its file is fengyu.hmp3 and its English text is Rain.
        rainStormLayout = new LinearContainer(this);
        sceneListLayout.addChild(rainStormLayout);
        rainStormLayout.getLinearLayout().setId(0x00000008);
        rainStormLayout.setMarginTop(5);
        rainStormLayout.setRoundedColor("#222222");
        rainStormLayout.setHeight(-1);
        rainStormLayout.setClickable(true);
        rainStormLayout.setOrientation2(LinearLayout.HORIZONTAL);
        rainStormLayout.setRoundedCorners();
        rainStormLayout.setGravity(Gravity.CENTER);
        rainStormLayout.setSize(-2);
        rainStormIcon = new ImageWidget(this);
        rainStormLayout.addChild(rainStormIcon);
        rainStormIcon.getImageView().setId(0x0000000d);
        rainStormIcon.loadImage("radio_tower_48x48.png");
        rainStormIcon.setFitCenter();
        rainStormIcon.setHeight(30);
        rainStormIcon.setSize(30);
        rainStormLabel = new TextWidget(this);
        rainStormLayout.addChild(rainStormLabel);
        rainStormLabel.getTextView().setId(0x0000000b);
        rainStormLabel.setMarginTop(5);
        rainStormLabel.setMarginBottom(5);
        rainStormLabel.setText2("风雨");
        rainStormLabel.setMarginRight(5);
        rainStormLabel.setTypeface2("Medium.ttf");
        rainStormLabel.setTextSize2(19);
        rainStormLabel.setTextColor2("#FFFFFF");
        rainStormLabel.setHeight(-1);
        rainStormLabel.setOneLine();
        rainStormLabel.setMaxLines2(1);
        rainStormLabel.enableMarquee();
        rainStormLabel.setGravity(Gravity.CENTER_VERTICAL);
        rainStormLabel.setSize(-2);
        // Last sound row. Its file is huoche.hmp3 and its English text is Train.
        trainLayout = new LinearContainer(this);
        sceneListLayout.addChild(trainLayout);
        trainLayout.getLinearLayout().setId(0x00000008);
        trainLayout.setMarginTop(5);
        trainLayout.setRoundedColor("#222222");
        trainLayout.setHeight(-1);
        trainLayout.setClickable(true);
        trainLayout.setOrientation2(LinearLayout.HORIZONTAL);
        trainLayout.setRoundedCorners();
        trainLayout.setGravity(Gravity.CENTER);
        trainLayout.setSize(-2);
        trainIcon = new ImageWidget(this);
        trainLayout.addChild(trainIcon);
        trainIcon.getImageView().setId(0x0000000d);
        trainIcon.loadImage("radio_tower_48x48.png");
        trainIcon.setFitCenter();
        trainIcon.setHeight(30);
        trainIcon.setSize(30);
        trainLabel = new TextWidget(this);
        trainLayout.addChild(trainLabel);
        trainLabel.getTextView().setId(0x0000000b);
        trainLabel.setMarginTop(5);
        trainLabel.setMarginBottom(5);
        trainLabel.setText2("火车");
        trainLabel.setMarginRight(5);
        trainLabel.setTypeface2("Medium.ttf");
        trainLabel.setTextSize2(19);
        trainLabel.setTextColor2("#FFFFFF");
        trainLabel.setHeight(-1);
        trainLabel.setOneLine();
        trainLabel.setMaxLines2(1);
        trainLabel.enableMarquee();
        trainLabel.setGravity(Gravity.CENTER_VERTICAL);
        trainLabel.setSize(-2);
        // Gray footer at size 13 under the last row. It is not made clickable and has no listener.
        moreSoundsLabel = new TextWidget(this);
        sceneListLayout.addChild(moreSoundsLabel);
        moreSoundsLabel.getTextView().setId(0x0000000b);
        moreSoundsLabel.setMarginTop(5);
        moreSoundsLabel.setText2("更多声音，敬请期待");
        moreSoundsLabel.setTypeface2("Regular.ttf");
        moreSoundsLabel.setTextSize2(13);
        moreSoundsLabel.setTextColor2("#999999");
        moreSoundsLabel.setHeight(-1);
        moreSoundsLabel.setGravity(Gravity.CENTER);
        moreSoundsLabel.setSize(-2);
        // clockTicker shows nothing; it exists only to receive the clock ticks set up in initViews.
        clockTicker = new RepeatTimer(this);
        sceneListLayout.addChild(clockTicker);
        clockTicker.getView().setId(0x0000000f);
        clockTicker.setHeight(-2);
        clockTicker.setSize(-2);
        return page;
    }

    // Downloaded sounds show the leaf icon, missing ones the download icon.
    public final void refreshSceneStates() {
        // Example: with xiayu.hmp3 present, the rain row shows the leaf icon and allows
        // long-click. If the file is deleted, the next call shows the download icon and turns
        // long-click off. Each call performs ten file-system checks, one per row.
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiayu.hmp3")) {
            rainIcon.loadImage("leaf_48x48.png");
            rainLayout.setLongClickable(true);
        } else {
            rainIcon.loadImage("download_48x48.png");
            rainLayout.setLongClickable(false);
        }
        // The remaining blocks repeat the same test, one fixed file name per row. A new sound
        // needs its own block here as well as its own row in createContentView.
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3")) {
            beachIcon.loadImage("leaf_48x48.png");
            beachLayout.setLongClickable(true);
        } else {
            beachIcon.loadImage("download_48x48.png");
            beachLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiliu.hmp3")) {
            streamIcon.loadImage("leaf_48x48.png");
            streamLayout.setLongClickable(true);
        } else {
            streamIcon.loadImage("download_48x48.png");
            streamLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3")) {
            clockIcon.loadImage("leaf_48x48.png");
            clockLayout.setLongClickable(true);
        } else {
            clockIcon.loadImage("download_48x48.png");
            clockLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")) {
            fireIcon.loadImage("leaf_48x48.png");
            fireLayout.setLongClickable(true);
        } else {
            fireIcon.loadImage("download_48x48.png");
            fireLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/senlin.hmp3")) {
            forestIcon.loadImage("leaf_48x48.png");
            forestLayout.setLongClickable(true);
        } else {
            forestIcon.loadImage("download_48x48.png");
            forestLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
            seaIcon.loadImage("leaf_48x48.png");
            seaLayout.setLongClickable(true);
        } else {
            seaIcon.loadImage("download_48x48.png");
            seaLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3")) {
            birdsongIcon.loadImage("leaf_48x48.png");
            birdsongLayout.setLongClickable(true);
        } else {
            birdsongIcon.loadImage("download_48x48.png");
            birdsongLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3")) {
            rainStormIcon.loadImage("leaf_48x48.png");
            rainStormLayout.setLongClickable(true);
        } else {
            rainStormIcon.loadImage("download_48x48.png");
            rainStormLayout.setLongClickable(false);
        }
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3")) {
            trainIcon.loadImage("leaf_48x48.png");
            trainLayout.setLongClickable(true);
        } else {
            trainIcon.loadImage("download_48x48.png");
            trainLayout.setLongClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
