/*
 * Shows a notice with an icon, a message and a confirm button on a black root. initViews restyles
 * the button and swaps in English texts when the language preference is 1, and initData gives the
 * button a click listener constructed with this activity.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LianwtsActivity extends BaseActivity {

	private LinearContainer rootLayout;
	private ImageWidget iconImage;
	private TextWidget messageLabel;
	private ButtonWidget confirmButton;

	@Override
	public final void initViews() {
		super.initViews();
		// Applies the #222222 and #ffffff pair to the confirm button that createContentView
		// already built.
		AppUtils.setRoundButtonColors(confirmButton, "#222222", "#ffffff");
		// Any language value other than 1 keeps the Chinese message and button text set in
		// createContentView.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			messageLabel.setText2("Please keep the equipment connected to the internet");
			confirmButton.setText("OK");
		}
	}
	//系统和事件监听

	@Override
	public final void initData() {
		//点击
		confirmButton.clickCallback = new FinishLianwtsListener(this);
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
		iconImage = new ImageWidget(this);
		rootLayout.addChild(iconImage);
		iconImage.getImageView().setId(2);
		iconImage.loadImage("earth_96x96.png");
		iconImage.setHeight(50);
		iconImage.setSize(50);
//子内容填充
		messageLabel = new TextWidget(this);
		rootLayout.addChild(messageLabel);
		messageLabel.getTextView().setId(3);
		messageLabel.setOffsetLeft(7);
		messageLabel.setOffsetRight(7);
		messageLabel.setText2("此功能需保持手表WLAN或eSIM联网");
		messageLabel.setTypeface2("Regular.ttf");
		messageLabel.setTextSize2(18);
		messageLabel.setTextColor2("#FFFFFF");
		messageLabel.setHeight(-1);
		messageLabel.setGravity2(Gravity.CENTER);
		messageLabel.setSize(-2);
//子内容填充
		confirmButton = new ButtonWidget(this);
		rootLayout.addChild(confirmButton);
		confirmButton.getButton().setId(4);
		// Default label, replaced by OK in English mode; clicking it runs the listener attached in
		// initData.
		confirmButton.setText("不再提示");
		confirmButton.setBackgroundColor("#222222");
		confirmButton.setTypeface("Medium.ttf");
		confirmButton.setTextSize(16);
		confirmButton.setTextColor("#FFFFFF");
		confirmButton.setHeight(-1);
		confirmButton.setLongClickable(false);
		confirmButton.setRoundedCorners();
		confirmButton.setSize(-2);
		return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
