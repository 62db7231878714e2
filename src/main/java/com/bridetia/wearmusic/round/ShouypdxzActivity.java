/*
 * Builds a radio station picker: a header bar with a back icon, a title and a clock sits above a
 * scroll area holding six clickable station rows, a footer note and an empty ticker frame.
 * createContentView only creates and styles the widget tree. initData then hangs callbacks on
 * those widgets: one per station row, plus the back, title, ticker and resume handlers. initViews
 * reads fields that both earlier steps fill, so it relies on them having run first. It applies the
 * clock and language preferences, recolours the rows, opens noticePage the first time only and
 * finally refreshes the scroll area.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/***
 * 收音机电台选择
 */
public class ShouypdxzActivity extends BaseActivity {

    /**
     * ShouyypbfActivity instance built when this page is constructed and kept in a public field.
     */
    public BaseActivity playerPage = new ShouyypbfActivity();
    /**
     * Opened by initViews only while the "收音机联网提示" preference is false, and initViews sets that
     * preference to true at the same moment, so this page appears once until the preference is
     * cleared.
     */
    private BaseActivity noticePage = new LianwtsActivity();
    private ImageWidget stationIcon6;
    private RepeatTimer clockTicker;
    /**
     * Public clock text in the header, written by initViews and hidden there when the clock
     * preference is off.
     */
    public TextWidget clockText;
    /**
     * Every constructor call overwrites this, so it always points at the most recently constructed
     * instance, not necessarily the one running initData.
     */
    private static ShouypdxzActivity me;
    private LinearContainer rootLayout;
    private LinearContainer titleRow;
    private ImageWidget backIcon;
    private TextWidget titleLabel;
    private LinearContainer stationListLayout;
    private LinearContainer stationRow1;
    private ImageWidget stationIcon1;
    private LinearContainer stationRow2;
    private ImageWidget stationIcon2;
    private LinearContainer stationRow3;
    private ImageWidget stationIcon3;
    private LinearContainer stationRow4;
    private ImageWidget stationIcon4;
    private LinearContainer stationRow5;
    private ImageWidget stationIcon5;
    private LinearContainer stationRow6;
    public ScrollContainer stationScroll;
    private TextWidget moreStationsLabel;

    /**
     * Public station names. createContentView gives them their Chinese names, and initViews swaps
     * in English ones when "语言选择" is 1.
     */
    public TextWidget stationName1;

    public TextWidget stationName2;

    public TextWidget stationName3;

    public TextWidget stationName4;

    public TextWidget stationName5;

    public TextWidget stationName6;

    /**
     * Field initializers run before this body, so constructing the page also builds the playerPage
     * and noticePage instances.
     */
    public ShouypdxzActivity() {
        me = this;
    }

    /**
     * Builds the tree parent by parent. Each widget is created, added to its parent, and only then
     * given its id and styling. The returned page is the root.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
        rootLayout = new LinearContainer(this);
        page.addChild(rootLayout);
        // Later on, station rows, icons and names repeat ids 8, 13 and 11 across all six rows, so
        // those ids do not pick out a single row.
        rootLayout.getLinearLayout().setId(1);


        rootLayout.setHeight(-1);
        // Orientation 1 stacks the header above the scroll area. Orientation 0, as in
        // titleRow, lays children out in a row.
        rootLayout.setOrientation2(LinearLayout.VERTICAL);
        rootLayout.setSize(-1);
        titleRow = new LinearContainer(this);
        rootLayout.addChild(titleRow);
        titleRow.getLinearLayout().setId(2);


        titleRow.setPaddingRight(13);
        titleRow.setHeight(-1);
        titleRow.setPaddingLeft(13);
        titleRow.setOrientation2(LinearLayout.HORIZONTAL);
        // CENTER_VERTICAL centers the back icon, title and clock vertically in the 32-high header bar.
        titleRow.setGravity2(Gravity.CENTER_VERTICAL);
        titleRow.setSize(32);
        backIcon = new ImageWidget(this);
        titleRow.addChild(backIcon);
        backIcon.getImageView().setId(3);


        // initData gives this icon CloseRadioAction as click callback, and the title below gets
        // CloseRadioOnTitleAction, so both header items respond to taps.
        backIcon.loadImage("ic_back.png");
        backIcon.setHeight(20);
        backIcon.setClickable(true);
        backIcon.setSize(20);
        titleLabel = new TextWidget(this);
        titleRow.addChild(titleLabel);
        titleLabel.getTextView().setId(4);


        // Chinese title shown by default. initViews replaces it with "Radio" when "語言選擇" is 1.
        titleLabel.setText2("收音机");
        titleLabel.setTypeface2("Bold.ttf");
        titleLabel.setTextSize2(19);
        titleLabel.setTextColor2("#FFEB1F1F");
        titleLabel.setHeight(-2);
        titleLabel.setOffsetTop(2);
        titleLabel.setClickable(true);
        titleLabel.setGravity2(Gravity.CENTER);
        titleLabel.setSize(-1);
        clockText = new TextWidget(this);
        titleRow.addChild(clockText);
        clockText.getTextView().setId(14);


        // Placeholder time, kept only until initViews writes the current time or hides the clock.
        clockText.setText2("08:16");
        clockText.setTypeface2("Regular.ttf");
        clockText.setTextSize2(19);
        clockText.setTextColor2("#FFFFFF");
        clockText.setHeight(-1);
        // RIGHT gravity pushes the clock text to the right end of the header.
        clockText.setGravity2(Gravity.RIGHT);
        clockText.setSize(-2);
        // ScrollContainer wraps a scroll view. initViews calls refresh as its last step, after all text
        // changes.
        stationScroll = new ScrollContainer(this);
        rootLayout.addChild(stationScroll);
        stationScroll.getScrollView().setId(5);


        stationScroll.setHeight(-1);
        stationScroll.setSize(-1);
        stationListLayout = new LinearContainer(this);
        stationScroll.addChild(stationListLayout);
        stationListLayout.getLinearLayout().setId(6);


        stationListLayout.setHeight(-1);
        stationListLayout.setOrientation2(LinearLayout.VERTICAL);
        stationListLayout.setSize(-1);
        // Each station row below follows one pattern: a clickable horizontal container with a
        // #222222 rounded background, holding a 30-unit radio tower icon and a one-line name.
        // Adding a station means copying a block with its field trio, giving the row its own
        // callback in initData, and adding its colour call and English name in initViews.
        stationRow1 = new LinearContainer(this);
        stationListLayout.addChild(stationRow1);
        stationRow1.getLinearLayout().setId(8);


        stationRow1.setRoundedColor("#222222");
        stationRow1.setHeight(-1);
        stationRow1.setClickable(true);
        stationRow1.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow1.setRoundedCorners();
        stationRow1.setGravity2(Gravity.CENTER);
        stationRow1.setSize(-2);
        stationIcon1 = new ImageWidget(this);
        stationRow1.addChild(stationIcon1);
        stationIcon1.getImageView().setId(13);


        stationIcon1.loadImage("radio_tower_48x48.png");
        stationIcon1.setFitCenter();
        stationIcon1.setHeight(30);
        stationIcon1.setSize(30);
        stationName1 = new TextWidget(this);
        stationRow1.addChild(stationName1);
        stationName1.getTextView().setId(11);


        stationName1.setOffsetLeft(5);
        stationName1.setOffsetRight(5);
        stationName1.setText2("中国之声");
        stationName1.setOffsetBottom(5);
        stationName1.setTypeface2("Medium.ttf");
        stationName1.setTextSize2(19);
        stationName1.setTextColor2("#FFFFFF");
        stationName1.setHeight(-1);
        stationName1.setOneLine();
        stationName1.setMaxLines2(1);
        stationName1.setMinLinesOne();
        stationName1.setEllipsizeEnd();
        stationName1.setGravity2(Gravity.CENTER_VERTICAL);
        stationName1.setSize(-2);
        stationRow2 = new LinearContainer(this);
        stationListLayout.addChild(stationRow2);
        stationRow2.getLinearLayout().setId(8);


        // Rows 2 to 6 get a left offset of 5 that row 1 does not.
        stationRow2.setOffsetLeft(5);
        stationRow2.setRoundedColor("#222222");
        stationRow2.setHeight(-1);
        stationRow2.setClickable(true);
        stationRow2.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow2.setRoundedCorners();
        stationRow2.setGravity2(Gravity.CENTER);
        stationRow2.setSize(-2);
        stationIcon2 = new ImageWidget(this);
        stationRow2.addChild(stationIcon2);
        stationIcon2.getImageView().setId(13);


        stationIcon2.loadImage("radio_tower_48x48.png");
        stationIcon2.setFitCenter();
        stationIcon2.setHeight(30);
        stationIcon2.setSize(30);
        stationName2 = new TextWidget(this);
        stationRow2.addChild(stationName2);
        stationName2.getTextView().setId(11);


        stationName2.setOffsetLeft(5);
        stationName2.setOffsetRight(5);
        stationName2.setText2("经济之声");
        stationName2.setOffsetBottom(5);
        stationName2.setTypeface2("Medium.ttf");
        stationName2.setTextSize2(19);
        stationName2.setTextColor2("#FFFFFF");
        stationName2.setHeight(-1);
        stationName2.setOneLine();
        stationName2.setMaxLines2(1);
        stationName2.setMinLinesOne();
        stationName2.setEllipsizeEnd();
        stationName2.setGravity2(Gravity.CENTER_VERTICAL);
        stationName2.setSize(-2);
        stationRow3 = new LinearContainer(this);
        stationListLayout.addChild(stationRow3);
        stationRow3.getLinearLayout().setId(8);


        stationRow3.setOffsetLeft(5);
        stationRow3.setRoundedColor("#222222");
        stationRow3.setHeight(-1);
        stationRow3.setClickable(true);
        stationRow3.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow3.setRoundedCorners();
        stationRow3.setGravity2(Gravity.CENTER);
        stationRow3.setSize(-2);
        stationIcon3 = new ImageWidget(this);
        stationRow3.addChild(stationIcon3);
        stationIcon3.getImageView().setId(13);


        stationIcon3.loadImage("radio_tower_48x48.png");
        stationIcon3.setFitCenter();
        stationIcon3.setHeight(30);
        stationIcon3.setSize(30);
        stationName3 = new TextWidget(this);
        stationRow3.addChild(stationName3);
        stationName3.getTextView().setId(11);


        stationName3.setOffsetLeft(5);
        stationName3.setOffsetRight(5);
        stationName3.setText2("音乐之声");
        stationName3.setOffsetBottom(5);
        stationName3.setTypeface2("Medium.ttf");
        stationName3.setTextSize2(19);
        stationName3.setTextColor2("#FFFFFF");
        stationName3.setHeight(-1);
        stationName3.setOneLine();
        stationName3.setMaxLines2(1);
        stationName3.setMinLinesOne();
        stationName3.setEllipsizeEnd();
        stationName3.setGravity2(Gravity.CENTER_VERTICAL);
        stationName3.setSize(-2);
        stationRow4 = new LinearContainer(this);
        stationListLayout.addChild(stationRow4);
        stationRow4.getLinearLayout().setId(8);


        stationRow4.setOffsetLeft(5);
        stationRow4.setRoundedColor("#222222");
        stationRow4.setHeight(-1);
        stationRow4.setClickable(true);
        stationRow4.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow4.setRoundedCorners();
        stationRow4.setGravity2(Gravity.CENTER);
        stationRow4.setSize(-2);
        stationIcon4 = new ImageWidget(this);
        stationRow4.addChild(stationIcon4);
        stationIcon4.getImageView().setId(13);


        stationIcon4.loadImage("radio_tower_48x48.png");
        stationIcon4.setFitCenter();
        stationIcon4.setHeight(30);
        stationIcon4.setSize(30);
        stationName4 = new TextWidget(this);
        stationRow4.addChild(stationName4);
        stationName4.getTextView().setId(11);


        stationName4.setOffsetLeft(5);
        stationName4.setOffsetRight(5);
        stationName4.setText2("中国交通广播");
        stationName4.setOffsetBottom(5);
        stationName4.setTypeface2("Medium.ttf");
        stationName4.setTextSize2(19);
        stationName4.setTextColor2("#FFFFFF");
        stationName4.setHeight(-1);
        stationName4.setOneLine();
        stationName4.setMaxLines2(1);
        stationName4.setMinLinesOne();
        stationName4.setEllipsizeEnd();
        stationName4.setGravity2(Gravity.CENTER_VERTICAL);
        stationName4.setSize(-2);
        stationRow5 = new LinearContainer(this);
        stationListLayout.addChild(stationRow5);
        stationRow5.getLinearLayout().setId(8);


        stationRow5.setOffsetLeft(5);
        stationRow5.setRoundedColor("#222222");
        stationRow5.setHeight(-1);
        stationRow5.setClickable(true);
        stationRow5.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow5.setRoundedCorners();
        stationRow5.setGravity2(Gravity.CENTER);
        stationRow5.setSize(-2);
        stationIcon5 = new ImageWidget(this);
        stationRow5.addChild(stationIcon5);
        stationIcon5.getImageView().setId(13);


        stationIcon5.loadImage("radio_tower_48x48.png");
        stationIcon5.setFitCenter();
        stationIcon5.setHeight(30);
        stationIcon5.setSize(30);
        stationName5 = new TextWidget(this);
        stationRow5.addChild(stationName5);
        stationName5.getTextView().setId(11);


        stationName5.setOffsetLeft(5);
        stationName5.setOffsetRight(5);
        stationName5.setText2("文艺之声");
        stationName5.setOffsetBottom(5);
        stationName5.setTypeface2("Medium.ttf");
        stationName5.setTextSize2(19);
        stationName5.setTextColor2("#FFFFFF");
        stationName5.setHeight(-1);
        stationName5.setOneLine();
        stationName5.setMaxLines2(1);
        stationName5.setMinLinesOne();
        stationName5.setEllipsizeEnd();
        stationName5.setGravity2(Gravity.CENTER_VERTICAL);
        stationName5.setSize(-2);
        stationRow6 = new LinearContainer(this);
        stationListLayout.addChild(stationRow6);
        stationRow6.getLinearLayout().setId(8);


        stationRow6.setOffsetLeft(5);
        stationRow6.setRoundedColor("#222222");
        stationRow6.setHeight(-1);
        stationRow6.setClickable(true);
        stationRow6.setOrientation2(LinearLayout.HORIZONTAL);
        stationRow6.setRoundedCorners();
        stationRow6.setGravity2(Gravity.CENTER);
        stationRow6.setSize(-2);
        stationIcon6 = new ImageWidget(this);
        stationRow6.addChild(stationIcon6);
        stationIcon6.getImageView().setId(13);


        stationIcon6.loadImage("radio_tower_48x48.png");
        stationIcon6.setFitCenter();
        stationIcon6.setHeight(30);
        stationIcon6.setSize(30);
        stationName6 = new TextWidget(this);
        stationRow6.addChild(stationName6);
        stationName6.getTextView().setId(11);


        stationName6.setOffsetLeft(5);
        stationName6.setOffsetRight(5);
        stationName6.setText2("阅读之声");
        stationName6.setOffsetBottom(5);
        stationName6.setTypeface2("Medium.ttf");
        stationName6.setTextSize2(19);
        stationName6.setTextColor2("#FFFFFF");
        stationName6.setHeight(-1);
        stationName6.setOneLine();
        stationName6.setMaxLines2(1);
        stationName6.setMinLinesOne();
        stationName6.setEllipsizeEnd();
        stationName6.setGravity2(Gravity.CENTER_VERTICAL);
        stationName6.setSize(-2);
        moreStationsLabel = new TextWidget(this);
        stationListLayout.addChild(moreStationsLabel);
        moreStationsLabel.getTextView().setId(11);


        moreStationsLabel.setOffsetLeft(5);
        moreStationsLabel.setOffsetRight(10);
        // Two-line footer split by \n. In English mode initViews replaces it with a single space,
        // which blanks it while keeping the widget in the list.
        moreStationsLabel.setText2("更多电台，敬请期待\n此功能需要连接网络使用");
        moreStationsLabel.setTypeface2("Regular.ttf");
        moreStationsLabel.setTextSize2(13);
        moreStationsLabel.setTextColor2("#999999");
        moreStationsLabel.setHeight(-1);
        moreStationsLabel.setGravity2(Gravity.CENTER);
        moreStationsLabel.setSize(-2);
        // Empty wrap-content frame used only as the clock ticker. RadioClockTick is its
        // tickListener, and initViews sets its interval.
        clockTicker = new RepeatTimer(this);
        stationListLayout.addChild(clockTicker);
        clockTicker.createView().setId(15);


        clockTicker.setHeight(-2);
        clockTicker.setSize(-2);
        // Nothing is wired to the widgets yet; callbacks are attached later in initData.
        return page;
    }

    /**
     * Attaches behaviour to fields filled by createContentView, so running it earlier would hit
     * null fields. Every callback object is constructed with this page.
     */
    @Override
    public final void initData() {
        clockTicker.tickListener = new RadioClockTick(this);
        backIcon.clickCallback = new CloseRadioAction(this);
        titleLabel.clickCallback = new CloseRadioOnTitleAction(this);
        // Registered through the static me rather than this, so it lands on the most recently
        // constructed instance.
        me.onResumeCallback = new RefreshStationsOnResume(this);
        // Row n maps to callback n, from row 1 with ZgzsStreamPlay to row 6 with YlgbStreamPlay;
        // reordering rows means moving these lines too.
        stationRow1.clickCallback = new ZgzsStreamPlay(this);
        stationRow2.clickCallback = new JjzsStreamPlay(this);
        stationRow3.clickCallback = new YyzsStreamPlay(this);
        stationRow4.clickCallback = new GsgljtgbStreamPlay(this);
        stationRow5.clickCallback = new WyzsStreamPlay(this);
        stationRow6.clickCallback = new YlgbStreamPlay(this);
    }

    /**
     * Apart from the notice branch, which changes a preference, every step here only writes
     * values, so a second run gives the same screen apart from the current time.
     */
    @Override
    public final void initViews() {
        super.initViews();

        // "顶部时间" defaults to true. When on, the text is set at once (for example "14:05"), so it
        // is right before the ticker's first tick at interval 1000; when off, the clock is hidden
        // and interval 0 is passed.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            clockText.setVisible(true);

            clockTicker.setInterval(1000);
        } else {
            clockText.setVisible(false);
            clockTicker.setInterval(0);
        }
        // All six rows get the same pair "#222222" and "#ffffff"; a new row needs its own call
        // here.
        AppUtils.setRoundButtonColors(stationRow1, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow2, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow3, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow4, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow5, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow6, "#222222", "#ffffff");
        // Only the value 1 switches to English; any other value leaves the Chinese texts from
        // createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            titleLabel.setText2("Radio");
            stationName1.setText2("CNR Voice Of China");
            stationName2.setText2("CNR China Business");
            stationName3.setText2("CNR Music Radio");
            stationName4.setText2("CNR China Traffic");
            stationName5.setText2("CNR Literature Radio");
            stationName6.setText2("CNR Reading Radio");
            moreStationsLabel.setText2(" ");
        }

        // The flag is written before the notice page opens, so later runs skip the notice even if
        // the user leaves it without doing anything.
        if (AppUtils.getPrefBoolean("收音机联网提示", false)) {
            // 已经提示过，不需要再提示
        } else {
            // 标记已经提示, 以后不提醒
            AppUtils.putPrefBoolean("收音机联网提示", true);


            openActivity(noticePage);

        }
        stationScroll.refresh();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
