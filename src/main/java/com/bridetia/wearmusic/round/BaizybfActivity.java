/*
 * Runs a black player page with a large clock label, a round pause button and a volume icon,
 * stacked in one centered column, plus two RepeatTimer widgets that carry tick listeners.
 * createContentView builds the widgets into fields. initViews fills in the clock, starts the
 * one-second clock ticker, and arms the countdown ticker only when the 定时时长 preference is nonzero.
 * initData binds the click, tick and destroy listeners, each built with this page. Both initViews
 * and initData use fields that createContentView assigns, so the view must be built before either
 * of them runs.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BaizybfActivity extends BaseActivity {

    /**
     * Every constructor call reassigns this, so it names the most recently created
     * BaizybfActivity. Baizyxz2Activity and BaizyxzActivity each create one as a field, which also
     * moves it. initData writes two callbacks through it rather than through this.
     */
    public static BaizybfActivity instance;
    public BaseActivity volumePage = new YinlkzActivity();
    public NotificationHelper notification = new NotificationHelper();
    /**
     * Copied from 定时时长 only when that preference is nonzero. Otherwise it keeps its old value,
     * which is 0 for a new page.
     */
    public int timerMinutes;
    /**
     * Reset to 0 each time initViews arms the countdown.
     */
    public int elapsedSeconds;

    public TextWidget timeLabel;
    public RepeatTimer timerTicker;
    public RepeatTimer clockTicker;

    @Override
    public final void initViews() {
        super.initViews();
        // Replaces the 08:16 placeholder from createContentView with the current time.
        this.timeLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
        this.timeLabel.setVisible(true);
        this.clockTicker.setInterval(1000);
        AppUtils.setRoundButtonColor(this.pauseIcon, "#ffffff");
        // Example: 定时时长 stored as 30 gives timerMinutes 30, elapsedSeconds 0 and a running
        // one-second timerTicker. A missing or 0 value takes the else branch instead, which stops
        // the ticker.
        if (AppUtils.getPrefIntOrZero("定时时长") != 0) {
            this.timerMinutes = AppUtils.getPrefInt("定时时长");
            this.elapsedSeconds = 0;
            this.timerTicker.setRunning(true);
            this.timerTicker.setInterval(1000);
            if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
                showToast("Timing is enabled");
            } else {
                showToast("定时已启用");
            }
        } else {
            // Both the zero interval and setRunning(false) are applied here.
            this.timerTicker.setInterval(0);
            this.timerTicker.setRunning(false);
        }
    }

    /**
     * Each listener receives this page so it can reach the fields above. The pause and volume
     * icons were made clickable in createContentView.
     */
    @Override
    public final void initData() {
        instance.paramListener = new AppUtils(this);
        this.pauseIcon.clickCallback = new FinishBaizybfListener(this);
        instance.onDestroyCallback = new StopPlayerListener(this);
        this.timerTicker.tickListener = new WhiteNoiseCountdownTick(this);
        this.volumeIcon.clickCallback = new OpenVolumePanel(this);
        this.clockTicker.tickListener = new AudioSeekTick(this);
    }

    public BaizybfActivity() {
        instance = this;
    }

    private LinearContainer controlLayout;
   private ImageWidget pauseIcon;
    private LinearContainer volumeLayout;
    private ImageWidget volumeIcon;
    /**
     * Fixed 175 by 190 page with 25 padding. Sizes -1 and -2 are the Android MATCH_PARENT and
     * WRAP_CONTENT values.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setBackgroundColor("#000000");
        page.setHeight(175);
        page.setSize(190);
        // The single vertical, centered column that holds every visible widget and both tickers,
        // so the page padding of 25 frames all of it.
        controlLayout = new LinearContainer(this);
        page.addChild(controlLayout);
        controlLayout.getLinearLayout().setId(0x00000001);
        controlLayout.setHeight(-1);
        controlLayout.setClickable(true);
        controlLayout.setOrientation2(LinearLayout.VERTICAL);
        controlLayout.setGravity(Gravity.CENTER);
        controlLayout.setSize(-1);
        timeLabel = new TextWidget(this);
        controlLayout.addChild(timeLabel);
        timeLabel.getTextView().setId(0x00000006);
        timeLabel.setMarginBottom(14);
        timeLabel.setText2("08:16");
        timeLabel.setTypeface2("Bold.ttf");
        timeLabel.setTextSize2(36);
        timeLabel.setTextColor2("#FFFFFF");
        timeLabel.setHeight(-1);
        timeLabel.setGravity(Gravity.CENTER);
        timeLabel.setSize(-2);
        pauseIcon = new ImageWidget(this);
        controlLayout.addChild(pauseIcon);
        pauseIcon.getImageView().setId(0x00000002);
        pauseIcon.loadImage("ic_pause.png");
        pauseIcon.setHeight(65);
        pauseIcon.setClickable(true);
        pauseIcon.setAdjustBounds();
        pauseIcon.setSize(65);
        // A centered row of size 25 for the volume icon, placed 14 below the pause button.
        volumeLayout = new LinearContainer(this);
        controlLayout.addChild(volumeLayout);
        volumeLayout.getLinearLayout().setId(0x00000004);
        volumeLayout.setMarginTop(14);
        volumeLayout.setHeight(-1);
        volumeLayout.setOrientation2(LinearLayout.HORIZONTAL);
        volumeLayout.setGravity(Gravity.CENTER);
        volumeLayout.setSize(25);
        volumeIcon = new ImageWidget(this);
        volumeLayout.addChild(volumeIcon);
        volumeIcon.getImageView().setId(0x00000005);
        volumeIcon.loadImage("volume_high_96x96.png");
        volumeIcon.setHeight(25);
        volumeIcon.setClickable(true);
        volumeIcon.setSize(25);
        // Both tickers join the column with wrap-content size. initViews sets their intervals and
        // initData sets their tick listeners.
        timerTicker = new RepeatTimer(this);
        controlLayout.addChild(timerTicker);
        timerTicker.getView().setId(0x00000003);
        timerTicker.setHeight(-2);
        timerTicker.setSize(-2);
        clockTicker = new RepeatTimer(this);
        controlLayout.addChild(clockTicker);
        clockTicker.getView().setId(0x00000007);
        clockTicker.setHeight(-2);
        clockTicker.setSize(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
