/*
 * Lets the user pick a timer length on a slider from 0 to 60, shown in a large label as the value
 * followed by ":00", or as "OFF" at 0. createContentView builds a header (back button, title,
 * clock) above a centered column holding the label, a hint, the slider and a clock ticker.
 * initViews opens preferences under "1001", restores the slider from the "定时时长" preference, and
 * applies the clock and language settings. initData attaches the progress, back, title, destroy
 * and tick handlers, each constructed with this activity.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class DingsbfActivity extends BaseActivity {

    /**
     * Last constructed instance; initViews passes it to openPrefs and initData sets
     * onDestroyCallback through it.
     */
    private static DingsbfActivity instance;
    private LinearContainer contentLayout;
    private LinearContainer headerLayout;
    private ImageWidget backButton;
    private TextWidget titleView;
    public TextWidget clockView;
    private LinearContainer sliderLayout;
    public TextWidget timerValueView;
    private TextWidget hintView;
    public SeekBarWidget timerSeekBar;
    private RepeatTimer clockTicker;

    public DingsbfActivity() {
        DingsbfActivity.instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Preferences are opened under "1001" before any of the preference reads in this method.
        AppUtils.openPrefs(DingsbfActivity.instance, "1001");
        // Same clock rule as the header elsewhere: the default true shows HH:mm with interval
        // 1000, while false hides the clock and sets interval 0.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            this.clockView.setText2(AppUtils.formatCurrentTime("HH:mm"));
            this.clockView.setVisible(true);
            this.clockTicker.setInterval(1000);
        } else {
            this.clockView.setVisible(false);
            this.clockTicker.setInterval(0);
        }

        // The 0 to 60 range is applied again here, before the stored progress is set.
        this.timerSeekBar.setMax2(60);
        // A stored 25 sets the slider to 25 and the label to the display string of 25 followed by
        // ":00". A stored 0 takes the else branch, which sets the slider to that same 0 and shows
        // "OFF" instead of "0:00".
        if (AppUtils.getPrefIntOrZero("定时时长") != 0) {
            this.timerSeekBar.setProgress2(AppUtils.getPrefIntOrZero("定时时长"));
            this.timerValueView.setText2(AppUtils.toDisplayString(Integer.valueOf(AppUtils.getPrefIntOrZero("定时时长"))) + ":00");
        } else {
            this.timerSeekBar.setProgress2(AppUtils.getPrefIntOrZero("定时时长"));
            this.timerValueView.setText2("OFF");
        }

        // Language preference 1 switches both the title and the hint to English.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.titleView.setText2("Timer");
            this.hintView.setText2("Drag the slider to adjust the timer");
        }

        // The refresh comes last, so it follows the progress and text changes made above.
        this.timerSeekBar.refresh();
    }

    @Override
    public final void initData() {
        // Slider changes go to SleepTimerValueListener, while the back button, the title tap and
        // activity destruction each get their own handler.
        this.timerSeekBar.progressListener = new SleepTimerValueListener(this);
        this.backButton.clickCallback = new SleepTimerConfirmListener(this);
        this.titleView.clickCallback = new SleepTimerSaveListener(this);
        DingsbfActivity.instance.onDestroyCallback = new SleepTimerStopListener(this);
        this.clockTicker.tickListener = new SleepTimerClockUpdater(this);
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer container = new AbsoluteContainer(this);
        container.setPaddingAll(25);
        container.setRoundedColor("#000000");
        container.setHeight(175);
        container.setSize(190);
        this.contentLayout = new LinearContainer(this);
        container.addChild(this.contentLayout);
        this.contentLayout.getLinearLayout().setId(2);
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
        this.titleView.setText2("定时");
        this.titleView.setTypeface2("Bold.ttf");
        this.titleView.setTextSize2(19);
        this.titleView.setTextColor2("#FFEB1F1F");
        this.titleView.setHeight(-2);
        this.titleView.setOffsetTop(2);
        this.titleView.setClickable(true);
        this.titleView.setGravity2(Gravity.CENTER);
        this.titleView.setSize(-1);
        this.clockView = new TextWidget(this);
        this.headerLayout.addChild(this.clockView);
        this.clockView.getTextView().setId(14);
        this.clockView.setText2("08:16");
        this.clockView.setTypeface2("Regular.ttf");
        this.clockView.setTextSize2(19);
        this.clockView.setTextColor2("#FFFFFF");
        this.clockView.setHeight(-1);
        this.clockView.setGravity2(Gravity.RIGHT);
        this.clockView.setSize(-2);
        this.sliderLayout = new LinearContainer(this);
        this.contentLayout.addChild(this.sliderLayout);
        this.sliderLayout.getLinearLayout().setId(6);
        this.sliderLayout.setHeight(-1);
        this.sliderLayout.setOrientation2(LinearLayout.VERTICAL);
        this.sliderLayout.setGravity2(Gravity.CENTER);
        this.sliderLayout.setSize(-1);
        this.timerValueView = new TextWidget(this);
        this.sliderLayout.addChild(this.timerValueView);
        this.timerValueView.getTextView().setId(7);
        // Placeholder text; both branches in initViews always overwrite it, with either the stored
        // value or "OFF".
        this.timerValueView.setText2("36:00");
        this.timerValueView.setTypeface2("Bold.ttf");
        this.timerValueView.setTextSize2(36);
        this.timerValueView.setTextColor2("#FFFFFF");
        this.timerValueView.setHeight(-1);
        this.timerValueView.setGravity2(Gravity.CENTER);
        this.timerValueView.setSize(-2);
        this.hintView = new TextWidget(this);
        this.sliderLayout.addChild(this.hintView);
        this.hintView.getTextView().setId(8);
        this.hintView.setOffsetLeft(7);
        this.hintView.setText2("拖动滑块来调整计时器");
        this.hintView.setTypeface2("Medium.ttf");
        this.hintView.setTextSize2(16);
        this.hintView.setTextColor2("#FFFFFF");
        this.hintView.setHeight(-1);
        this.hintView.setGravity2(Gravity.CENTER);
        this.hintView.setSize(-2);
        this.timerSeekBar = new SeekBarWidget(this);
        this.sliderLayout.addChild(this.timerSeekBar);
        this.timerSeekBar.getSeekBar().setId(13);
        this.timerSeekBar.setOffsetLeft(7);
        this.timerSeekBar.setRoundedColor("#222222");
        this.timerSeekBar.setHeight(-1);
        this.timerSeekBar.view.setOnFocusChangeListener(new BlankFocusListener());
        this.timerSeekBar.setMax2(60);
        this.timerSeekBar.setRoundedCorners();
        this.timerSeekBar.setSize(30);
        // The ticker sits in the slider column; its interval is set in initViews and its tick
        // handler in initData.
        this.clockTicker = new RepeatTimer(this);
        this.sliderLayout.addChild(this.clockTicker);
        this.clockTicker.createView().setId(15);
        this.clockTicker.setHeight(-2);
        this.clockTicker.setSize(-2);
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
