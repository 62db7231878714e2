package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 收音机电台选择
 */
public class ShouypdxzActivity extends BaseActivity {

    /**
     * Built with each instance of this page.
     */
    public BaseActivity class1 = new ShouyypbfActivity();
    /**
     * Network notice page. initViews opens it only on the first visit.
     */
    private BaseActivity class2 = new LianwtsActivity();
    private ImageWidget stationIcon6;
    private RepeatTimer FrameLayout5;
    public TextWidget cockText;
    /**
     * me is static and overwritten by every new instance. initData registers onResumeCallback
     * through it, so the callback lands on the most recently constructed page.
     */
    private static ShouypdxzActivity me;
    private LinearContainer LinearLayout1;
    private LinearContainer LinearLayout2;
    private ImageWidget ImageView1;
    private TextWidget TextView1;
    private LinearContainer LinearLayout4;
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
    public ScrollContainer ScrollView1;
    private TextWidget TextView4;

    public TextWidget stationName1;

    public TextWidget stationName2;

    public TextWidget stationName3;

    public TextWidget stationName4;

    public TextWidget stationName5;

    public TextWidget stationName6;

    public ShouypdxzActivity() {
        me = this;
    }

    /**
     * Builds the radio station picker in code: a header with back icon, title and clock, then six
     * fixed station rows and a note. Sizes use Android layout values: -1 fills the parent and -2
     * wraps content.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
        LinearLayout1 = new LinearContainer(this);
        page.addChild(LinearLayout1);
        LinearLayout1.getLinearLayout().setId(1);


        LinearLayout1.setHeight(-1);
        // Orientation 1 stacks the header above the scroll area. Orientation 0, as in
        // LinearLayout2, lays children out in a row.
        LinearLayout1.setOrientation2(1);
        LinearLayout1.setSize(-1);
        LinearLayout2 = new LinearContainer(this);
        LinearLayout1.addChild(LinearLayout2);
        LinearLayout2.getLinearLayout().setId(2);


        LinearLayout2.setPaddingRight(13);
        LinearLayout2.setHeight(-1);
        LinearLayout2.setPaddingLeft(13);
        LinearLayout2.setOrientation2(0);
        // Gravity 16 centers the back icon, title and clock vertically in the 32-high header bar.
        LinearLayout2.setGravity2(16);
        LinearLayout2.setSize(32);
        ImageView1 = new ImageWidget(this);
        LinearLayout2.addChild(ImageView1);
        ImageView1.getImageView().setId(3);


        ImageView1.loadImage("ic_back.png");
        ImageView1.setHeight(20);
        ImageView1.setClickable(true);
        ImageView1.setSize(20);
        TextView1 = new TextWidget(this);
        LinearLayout2.addChild(TextView1);
        TextView1.getTextView().setId(4);


        TextView1.setText2("收音机");
        TextView1.setTypeface2("Bold.ttf");
        TextView1.setTextSize2(19);
        TextView1.setTextColor2("#FFEB1F1F");
        TextView1.setHeight(-2);
        TextView1.setOffsetTop(2);
        TextView1.setClickable(true);
        // The title takes the width left between the icon and the clock (-1) and centers its text.
        TextView1.setGravity2(17);
        TextView1.setSize(-1);
        cockText = new TextWidget(this);
        LinearLayout2.addChild(cockText);
        cockText.getTextView().setId(14);


        // Placeholder only. initViews replaces it with the current HH:mm when the top clock is on,
        // or hides the view.
        cockText.setText2("08:16");
        cockText.setTypeface2("Regular.ttf");
        cockText.setTextSize2(19);
        cockText.setTextColor2("#FFFFFF");
        cockText.setHeight(-1);
        // Gravity 5 pushes the clock text to the right end of the header.
        cockText.setGravity2(5);
        cockText.setSize(-2);
        // ScrollContainer wraps a scroll view. initViews calls refresh as its last step, after all text
        // changes.
        ScrollView1 = new ScrollContainer(this);
        LinearLayout1.addChild(ScrollView1);
        ScrollView1.getScrollView().setId(5);


        ScrollView1.setHeight(-1);
        ScrollView1.setSize(-1);
        LinearLayout4 = new LinearContainer(this);
        ScrollView1.addChild(LinearLayout4);
        LinearLayout4.getLinearLayout().setId(6);


        LinearLayout4.setHeight(-1);
        LinearLayout4.setOrientation2(1);
        LinearLayout4.setSize(-1);
        stationRow1 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow1);
        stationRow1.getLinearLayout().setId(8);


        // Every row shares id 8, every icon 13 and every name 11, and the footer note reuses 11.
        // Ids cannot tell rows apart, so each view is reached through its field. #222222 is also
        // the normal color passed to setRoundButtonColors in initViews; change both together.
        stationRow1.setRoundedColor("#222222");
        stationRow1.setHeight(-1);
        stationRow1.setClickable(true);
        stationRow1.setOrientation2(0);
        stationRow1.setRoundedCorners();
        stationRow1.setGravity2(17);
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
        // Row order must match initData and initViews. Row 1 is played by ZgzsStreamPlay and
        // renamed "CNR Voice Of China", and so on down to row 6.
        stationName1.setText2("中国之声");
        stationName1.setOffsetBottom(5);
        stationName1.setTypeface2("Medium.ttf");
        stationName1.setTextSize2(19);
        stationName1.setTextColor2("#FFFFFF");
        stationName1.setHeight(-1);
        // Kept to one line ending in an ellipsis, so longer names such as "CNR Literature Radio"
        // cut off instead of wrapping.
        stationName1.setOneLine();
        stationName1.setMaxLines2(1);
        stationName1.setMinLinesOne();
        stationName1.setEllipsizeEnd();
        stationName1.setGravity2(16);
        stationName1.setSize(-2);
        stationRow2 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow2);
        stationRow2.getLinearLayout().setId(8);


        stationRow2.setOffsetLeft(5);
        stationRow2.setRoundedColor("#222222");
        stationRow2.setHeight(-1);
        stationRow2.setClickable(true);
        stationRow2.setOrientation2(0);
        stationRow2.setRoundedCorners();
        stationRow2.setGravity2(17);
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
        stationName2.setGravity2(16);
        stationName2.setSize(-2);
        stationRow3 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow3);
        stationRow3.getLinearLayout().setId(8);


        stationRow3.setOffsetLeft(5);
        stationRow3.setRoundedColor("#222222");
        stationRow3.setHeight(-1);
        stationRow3.setClickable(true);
        stationRow3.setOrientation2(0);
        stationRow3.setRoundedCorners();
        stationRow3.setGravity2(17);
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
        stationName3.setGravity2(16);
        stationName3.setSize(-2);
        stationRow4 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow4);
        stationRow4.getLinearLayout().setId(8);


        stationRow4.setOffsetLeft(5);
        stationRow4.setRoundedColor("#222222");
        stationRow4.setHeight(-1);
        stationRow4.setClickable(true);
        stationRow4.setOrientation2(0);
        stationRow4.setRoundedCorners();
        stationRow4.setGravity2(17);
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
        stationName4.setGravity2(16);
        stationName4.setSize(-2);
        stationRow5 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow5);
        stationRow5.getLinearLayout().setId(8);


        stationRow5.setOffsetLeft(5);
        stationRow5.setRoundedColor("#222222");
        stationRow5.setHeight(-1);
        stationRow5.setClickable(true);
        stationRow5.setOrientation2(0);
        stationRow5.setRoundedCorners();
        stationRow5.setGravity2(17);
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
        stationName5.setGravity2(16);
        stationName5.setSize(-2);
        stationRow6 = new LinearContainer(this);
        LinearLayout4.addChild(stationRow6);
        stationRow6.getLinearLayout().setId(8);


        stationRow6.setOffsetLeft(5);
        stationRow6.setRoundedColor("#222222");
        stationRow6.setHeight(-1);
        stationRow6.setClickable(true);
        stationRow6.setOrientation2(0);
        stationRow6.setRoundedCorners();
        stationRow6.setGravity2(17);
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
        stationName6.setGravity2(16);
        stationName6.setSize(-2);
        TextView4 = new TextWidget(this);
        LinearLayout4.addChild(TextView4);
        TextView4.getTextView().setId(11);


        TextView4.setOffsetLeft(5);
        TextView4.setOffsetRight(10);
        // The \n splits the note into two lines. English mode replaces the whole note with a
        // single space instead of translating it.
        TextView4.setText2("更多电台，敬请期待\n此功能需要连接网络使用");
        TextView4.setTypeface2("Regular.ttf");
        TextView4.setTextSize2(13);
        TextView4.setTextColor2("#999999");
        TextView4.setHeight(-1);
        TextView4.setGravity2(17);
        TextView4.setSize(-2);
        // Empty wrap-content frame used only as the clock ticker. ClockUpdateSettings is its
        // tickListener, and initViews sets its interval.
        FrameLayout5 = new RepeatTimer(this);
        LinearLayout4.addChild(FrameLayout5);
        FrameLayout5.createView().setId(15);


        FrameLayout5.setHeight(-2);
        FrameLayout5.setSize(-2);
        return page;
    }

    /**
     * Wires all callbacks. Every field used here is created in createContentView and stays null
     * until that has run.
     */
    @Override
    public final void initData() {
        FrameLayout5.tickListener = new ClockUpdateSettings(this);
        ImageView1.clickCallback = new CloseRadioAction(this);
        TextView1.clickCallback = new ExitRadioAction(this);
        // Registered through the static me, not this; see the note on me.
        me.onResumeCallback = new ReleaseRadioAction(this);
        stationRow1.clickCallback = new ZgzsStreamPlay(this);
        stationRow2.clickCallback = new JjzsStreamPlay(this);
        stationRow3.clickCallback = new YyzsStreamPlay(this);
        stationRow4.clickCallback = new GsgljtgbStreamPlay(this);
        stationRow5.clickCallback = new WyzsStreamPlay(this);
        stationRow6.clickCallback = new YlgbStreamPlay(this);
    }

    @Override
    public final void initViews() {
        super.initViews();

        // The top clock preference counts as true when unset. Interval 1000 keeps the clock
        // ticking once a second; 0 stops the ticker while the clock is hidden.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            // Set right away so the header shows the real time before the first tick.
            cockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            cockText.setVisible(true);

            FrameLayout5.setInterval(1000);
        } else {
            cockText.setVisible(false);
            FrameLayout5.setInterval(0);
        }
        // Same call for all six rows. A new row needs a line here as well as in createContentView
        // and initData.
        AppUtils.setRoundButtonColors(stationRow1, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow2, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow3, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow4, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow5, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(stationRow6, "#222222", "#ffffff");
        // Language 1 means English. Any other value, including an unset preference read as 0,
        // keeps the Chinese texts.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            TextView1.setText2("Radio");
            stationName1.setText2("CNR Voice Of China");
            stationName2.setText2("CNR China Business");
            stationName3.setText2("CNR Music Radio");
            stationName4.setText2("CNR China Traffic");
            stationName5.setText2("CNR Literature Radio");
            stationName6.setText2("CNR Reading Radio");
            TextView4.setText2(" ");
        }

        // An unset flag counts as not yet shown, so the network notice appears on the first visit.
        if (AppUtils.getPrefBoolean("收音机联网提示", false)) {
            // 已经提示过，不需要再提示
        } else {
            // 标记已经提示, 以后不提醒
            AppUtils.putPrefBoolean("收音机联网提示", true);


            // The flag is saved before openActivity, so later visits skip the notice whatever
            // happens on it.
            openActivity(class2);

        }
        // Runs last so the scroll view reflects the translated texts.
        ScrollView1.refresh();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
