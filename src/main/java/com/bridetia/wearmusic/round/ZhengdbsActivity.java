/*
 * Builds and runs a settings screen for the hourly reminder. createContentView assembles the
 * widget tree, initViews fills it from stored preferences, and initData attaches handlers to the
 * two switches, the two test buttons, the header clock timer and the header taps. Every widget
 * field is assigned only in createContentView, and initViews and initData both dereference those
 * fields, so they must run after it. The constructor stores the activity in a static field, and
 * the switches, time text and vibration helper are public, so code holding that reference can
 * reach them.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZhengdbsActivity extends BaseActivity {

	private LinearContainer rootLayout;

	private LinearContainer headerLayout;

	/**
	 * Set by the constructor, so it holds the most recently constructed instance of this activity;
	 * it is null until one is built.
	 */
	public static ZhengdbsActivity instance = null;

	private ImageWidget backButton;

	private TextWidget alarmTitle;

	private ScrollContainer settingsScroll;

	private LinearContainer settingsLayout;

	public SwitchWidget soundSwitch;

	public SwitchWidget shakeSwitch;

	private TextWidget whatsThisText;

	private TextWidget descriptionText;

	private ButtonWidget testSoundButton;

	private ButtonWidget testShakeButton;

	/**
	 * Drives the header clock: initViews gives it a 1000 interval when the clock is shown and 0
	 * when it is hidden, and initData attaches the listener for its ticks.
	 */
	private RepeatTimer clockTicker;

	public TextWidget timeText;

	/**
	 * Public like the switches and time text, so it is reachable through the activity reference
	 * that the handlers receive.
	 */
	public VibrationHelper vibrator;

	public ZhengdbsActivity() {
		super();
		instance = this;
	}

	@Override
	public final void initViews() {
		super.initViews();
		// Applies the colour pair to the sound test button on top of the rounded colour it was
		// given in createContentView.
		AppUtils.setRoundButtonColors(testSoundButton, "#222222", "#ffffff");
		// The clock preference defaults to true, so a missing key shows the clock. Its text is set
		// at once to the current time, so it is correct before the first tick, for example 14:05
		// instead of the text written in createContentView.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
			timeText.setVisible(true);
			clockTicker.setInterval(1000);
		} else {
			timeText.setVisible(false);
			clockTicker.setInterval(0);
		}
		// Each switch is restored from its own preference and defaults to off when the key is
		// missing, so only a stored true turns it on.
		if (!AppUtils.getPrefBoolean("整点报时", false)) {
			soundSwitch.setChecked4(false);
		} else {
			soundSwitch.setChecked4(true);
		}
		if (!AppUtils.getPrefBoolean("整点震动", false)) {
			shakeSwitch.setChecked4(false);
		} else {
			shakeSwitch.setChecked4(true);
		}
		// Language setting 1 switches the texts to English
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			// Reached only for the value 1. Any other value, including the 0 returned when the key
			// is absent, leaves the texts assigned in createContentView.
			alarmTitle.setText2("On time alarm");
			soundSwitch.setText("Sound");
			shakeSwitch.setText("Shake");
			whatsThisText.setText2("What's this?");
			descriptionText
					.setText2("The music will not pause or reduce the volume. The whole point will be turned on, and each point will remind you of a vibration lasting up to 1 second.");
			testSoundButton.setText("Test Sound");
			testShakeButton.setText("Test Shake");
		}
		// Called last, so the scroll container sees all the text and visibility changes made
		// above.
		settingsScroll.refresh();
	}

	@Override
	public final void initData() {
		// Checked and unchecked states get separate handlers, and only the checked ones are given
		// the activity.
		soundSwitch.onCheckedListener = new HourlyChimeOn(this);
		shakeSwitch.onCheckedListener = new HourlyVibrateOn(this);
		soundSwitch.onUncheckedListener = new HourlyChimeOff();
		shakeSwitch.onUncheckedListener = new HourlyVibrateOff();
		testSoundButton.clickCallback = new PlayMomentSoundAction();
		testShakeButton.clickCallback = new PreviewVibrationAction(this);
		// Given the activity, so the tick handler can reach the public timeText.
		clockTicker.tickListener = new UpdateClockTextAction(this);

		backButton.clickCallback = new CloseZhengdbsAction(this);
		// The title was made clickable in createContentView, so it is a second tap target in the
		// header beside the back icon. Each has its own handler built on this activity.
		alarmTitle.clickCallback = new CloseZhengdbsOnTitleAction(this);
	}

	@Override
	public final BaseWidget createContentView() {
		// Outer container for the whole screen: padded, given a black rounded background and
		// returned as the content view. Every other widget hangs below it through rootLayout.
		AbsoluteContainer absoluteContainer = new AbsoluteContainer(this);
		absoluteContainer.setPaddingAll(25);
		absoluteContainer.setRoundedColor("#000000");
		absoluteContainer.setHeight(175);
		absoluteContainer.setSize(-1);
		this.rootLayout = new LinearContainer(this);
		absoluteContainer.addChild(this.rootLayout);
		this.rootLayout.getLinearLayout().setId(1);
		this.rootLayout.setHeight(-1);
		this.rootLayout.setOrientation2(LinearLayout.VERTICAL);
		this.rootLayout.setSize(-1);
		// Header row, laid out horizontally and centred vertically, holding the back icon, the
		// title and then the clock text.
		this.headerLayout = new LinearContainer(this);
		this.rootLayout.addChild(this.headerLayout);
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
		this.alarmTitle = new TextWidget(this);
		this.headerLayout.addChild(this.alarmTitle);
		this.alarmTitle.getTextView().setId(4);
		this.alarmTitle.setText2("整点提醒");
		this.alarmTitle.setTypeface2("Bold.ttf");
		this.alarmTitle.setTextSize2(19);
		this.alarmTitle.setTextColor2("#FFEB1F1F");
		this.alarmTitle.setHeight(-2);
		this.alarmTitle.setOffsetTop(2);
		this.alarmTitle.setClickable(true);
		this.alarmTitle.setGravity2(Gravity.CENTER);
		this.alarmTitle.setSize(-1);
		this.timeText = new TextWidget(this);
		this.headerLayout.addChild(this.timeText);
		this.timeText.getTextView().setId(14);
		// initViews overwrites this with the current time when the clock preference is on. When
		// the preference is off, the view is hidden, so this text is not shown.
		this.timeText.setText2("08:16");
		this.timeText.setTypeface2("Regular.ttf");
		this.timeText.setTextSize2(19);
		this.timeText.setTextColor2("#FFFFFF");
		this.timeText.setHeight(-1);
		this.timeText
				.setGravity2(Gravity.RIGHT);
		this.timeText.setSize(-2);
		// Everything below the header scrolls. This container holds one vertical list with the two
		// switches, the explanation, the two test buttons and the timer and vibration helpers.
		this.settingsScroll = new ScrollContainer(this);
		this.rootLayout.addChild(this.settingsScroll);
		this.settingsScroll.getScrollView().setId(3);
		this.settingsScroll.setHeight(-1);
		this.settingsScroll.setSize(-1);
		this.settingsLayout = new LinearContainer(this);
		this.settingsScroll.addChild(this.settingsLayout);
		this.settingsLayout.getLinearLayout().setId(4);
		this.settingsLayout.setHeight(-1);
		this.settingsLayout.setOrientation2(LinearLayout.VERTICAL);
		this.settingsLayout.setSize(-1);
		// Both switches share the same styling, OFF/ON labels and disabled long clicks. Their
		// checked state comes from preferences in initViews.
		this.soundSwitch = new SwitchWidget(this);
		this.settingsLayout.addChild(this.soundSwitch);
		this.soundSwitch.getSwitch().setId(6);
		this.soundSwitch.setText("播放音效");
		this.soundSwitch.setPaddingAll(5);
		this.soundSwitch.setRoundedColor("#222222");
		this.soundSwitch.setTypeface("Medium.ttf");
		this.soundSwitch.setTextSize(19);
		this.soundSwitch.setTextColor("#FFFFFF");
		this.soundSwitch.setHeight(-1);
		this.soundSwitch.setLongClickable(false);
		this.soundSwitch.setTextOff2("OFF");
		this.soundSwitch.setTextOn2("ON");
		this.soundSwitch.setRoundedCorners();
		this.soundSwitch.setSize(-2);
		this.shakeSwitch = new SwitchWidget(this);
		this.settingsLayout.addChild(this.shakeSwitch);
		this.shakeSwitch.getSwitch().setId(6);
		this.shakeSwitch.setOffsetLeft(5);
		this.shakeSwitch.setText("震动提醒");
		this.shakeSwitch.setPaddingAll(5);
		this.shakeSwitch.setRoundedColor("#222222");
		this.shakeSwitch.setTypeface("Medium.ttf");
		this.shakeSwitch.setTextSize(19);
		this.shakeSwitch.setTextColor("#FFFFFF");
		this.shakeSwitch.setHeight(-1);
		this.shakeSwitch.setLongClickable(false);
		this.shakeSwitch.setTextOff2("OFF");
		this.shakeSwitch.setTextOn2("ON");
		this.shakeSwitch.setRoundedCorners();
		this.shakeSwitch.setSize(-2);
		this.whatsThisText = new TextWidget(this);
		this.settingsLayout.addChild(this.whatsThisText);
		this.whatsThisText.getTextView().setId(7);
		this.whatsThisText.setOffsetLeft(7);
		this.whatsThisText.setOffsetRight(7);
		this.whatsThisText.setText2("这是什么？");
		this.whatsThisText.setTypeface2("Medium.ttf");
		this.whatsThisText.setTextSize2(19);
		this.whatsThisText.setTextColor2("#FFEB1F1F");
		this.whatsThisText.setHeight(-2);
		this.whatsThisText.setSize(-2);
		// Shown in Chinese by default. initViews replaces it with the English text when the
		// language preference is 1.
		this.descriptionText = new TextWidget(this);
		this.settingsLayout.addChild(this.descriptionText);
		this.descriptionText.getTextView().setId(8);
		this.descriptionText
				.setText2("●开启整点音效，每到整点抬腕听歌将播放音效。此期间音乐不会暂停播放和减小音量。\n\n●开启整点震动，每到整点抬腕听歌将通过一次长达1秒的震动提醒你。");
		this.descriptionText.setTypeface2("Regular.ttf");
		this.descriptionText.setTextSize2(18);
		this.descriptionText.setTextColor2("#FFFFFF");
		this.descriptionText.setHeight(-1);
		this.descriptionText.setSize(-2);
		this.testSoundButton = new ButtonWidget(this);
		this.settingsLayout.addChild(this.testSoundButton);
		this.testSoundButton.getButton().setId(15);
		this.testSoundButton.setOffsetLeft(7);
		this.testSoundButton.setText("报时音效试听");
		this.testSoundButton.setRoundedColor("#222222");
		this.testSoundButton.setTypeface("Medium.ttf");
		this.testSoundButton.setTextSize(19);
		this.testSoundButton.setTextColor("#FFFFFF");
		this.testSoundButton.setHeight(-1);
		this.testSoundButton.setLongClickable(false);
		this.testSoundButton.setRoundedCorners();
		this.testSoundButton.setSize(-2);
		this.testShakeButton = new ButtonWidget(this);
		this.settingsLayout.addChild(this.testShakeButton);
		this.testShakeButton.getButton().setId(15);
		this.testShakeButton.setOffsetLeft(5);
		this.testShakeButton.setOffsetRight(23);
		this.testShakeButton.setText("震动提醒预览");
		this.testShakeButton.setRoundedColor("#222222");
		this.testShakeButton.setTypeface("Medium.ttf");
		this.testShakeButton.setTextSize(19);
		this.testShakeButton.setTextColor("#FFFFFF");
		this.testShakeButton.setHeight(-1);
		this.testShakeButton.setLongClickable(false);
		this.testShakeButton.setRoundedCorners();
		this.testShakeButton.setSize(-2);
		// The timer and vibration helper sit in the widget tree like the other widgets and get
		// their own ids, so they are created together with the layout.
		this.clockTicker = new RepeatTimer(this);
		this.settingsLayout.addChild(this.clockTicker);
		this.clockTicker.getView().setId(16);
		this.clockTicker.setHeight(-2);
		this.clockTicker.setSize(-2);
		this.vibrator = new VibrationHelper(this);
		this.settingsLayout.addChild(this.vibrator);
		this.vibrator.getView().setId(17);
		this.vibrator.setHeight(-2);
		this.vibrator.setSize(-2);
		return absoluteContainer;
	}

	/**
	 * Only defers to the base class; the layout, preference and handler setup happen in the
	 * overridden methods above.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
