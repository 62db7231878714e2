/*
 * Shows a notice screen with an icon, a message and a button that starts disabled with a 10-second
 * count in its label. initViews sets the timer to tick every 1000 ms and swaps in English texts
 * for language mode 1; initData attaches the countdown tick listener to the timer and the click
 * listener to the button.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class JihAPPActivity extends BaseActivity {
	public RepeatTimer timer;
	/**
	 * Starts at 10, the same figure hard-coded in both button labels, so changing one means
	 * changing the labels too.
	 */
	public int countdownSeconds;
	public JihAPPActivity() {
		timer = new RepeatTimer();
		countdownSeconds = 10;
	}


	private LinearContainer rootLayout;
	private ImageWidget infoIcon;
	private TextWidget descriptionLabel;
	public ButtonWidget dontShowAgain;

	@Override
	public final void initViews() {
		super.initViews();
		AppUtils.setRoundButtonColors(dontShowAgain, "#222222", "#ffffff");
		// Only the interval is set here; the tick listener itself is attached in initData.
		timer.setInterval(1000);
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			descriptionLabel.setText2("Lumora Music is FREE, Do not pay for everyone");
			// Overrides the Chinese label from createContentView, so this assumes that method has
			// already built the button.
			dontShowAgain.setText("OK（ " + (10) + " ）");
		}
	}
	//系统和事件监听

	@Override
	public final void initData() {
		//自定义
		timer.tickListener = new NoticeCountdownListener(this);
		//点击
		dontShowAgain.clickCallback = new DisablePaidWarningListener(this);
	}
	//页面外观

	@Override
	public final BaseWidget createContentView() {
		AbsoluteContainer rootView = new AbsoluteContainer(this);
		rootView.setPaddingAll(25);
		rootView.setBackgroundColor("#000000");
		rootView.setHeight(175);
		rootView.setSize(190);
//子内容填充
		rootLayout = new LinearContainer(this);
		rootView.addChild(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		rootLayout.setHeight(-1);
		rootLayout.setOrientation2(LinearLayout.VERTICAL);
		rootLayout.setGravity2(Gravity.CENTER);
		rootLayout.setSize(-1);
//子内容填充
		infoIcon = new ImageWidget(this);
		rootLayout.addChild(infoIcon);
		infoIcon.getImageView().setId(2);
		infoIcon.loadImage("information_512x512.png");
		infoIcon.setHeight(50);
		infoIcon.setSize(50);
//子内容填充
		descriptionLabel = new TextWidget(this);
		rootLayout.addChild(descriptionLabel);
		descriptionLabel.getTextView().setId(3);
		descriptionLabel.setOffsetLeft(10);
		descriptionLabel.setOffsetRight(10);
		descriptionLabel.setText2("抬腕听歌无需付费，请不要相信任何售卖");
		descriptionLabel.setTypeface2("Regular.ttf");
		descriptionLabel.setTextSize2(18);
		descriptionLabel.setTextColor2("#FFFFFF");
		descriptionLabel.setHeight(-1);
		descriptionLabel.setGravity2(Gravity.CENTER);
		descriptionLabel.setSize(-2);
//子内容填充
		dontShowAgain = new ButtonWidget(this);
		rootLayout.addChild(dontShowAgain);
		dontShowAgain.getButton().setId(4);
		dontShowAgain.setText("不再提示（ " + (10) + " ）");
		// Disabled from the start; nothing in this class enables it again.
		dontShowAgain.setEnabled(false);
		dontShowAgain.setBackgroundColor("#222222");
		dontShowAgain.setTypeface("Medium.ttf");
		dontShowAgain.setTextSize(16);
		dontShowAgain.setTextColor("#FFFFFF");
		dontShowAgain.setHeight(-1);
		dontShowAgain.setLongClickable(false);
		dontShowAgain.setRoundedCorners();
		dontShowAgain.setSize(-2);
		return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
