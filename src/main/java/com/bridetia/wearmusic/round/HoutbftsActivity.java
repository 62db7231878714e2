/*
 * Shows a tip screen with an icon, a message about playing in the background and a single button,
 * all centered in a vertical column. createContentView builds the widgets. initViews restyles the
 * button and switches to English texts when the language preference is 1. initData gives the
 * button its only handler, FinishHoutbftsListener. Unlike the other screens here, it keeps no
 * static instance and has no constructor of its own.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class HoutbftsActivity extends BaseActivity
{

	private LinearContainer rootLayout;
	private ImageWidget iconImage;
	private TextWidget tipText;
	private ButtonWidget okButton;

	@Override
	public final BaseWidget createContentView()
	{
		AbsoluteContainer _rootLayout=new AbsoluteContainer(this);
		_rootLayout.setPaddingAll(25);
		_rootLayout.setRoundedColor("#000000");
		_rootLayout.setHeight(175);
		_rootLayout.setSize(190);

		rootLayout=new LinearContainer(this);
		_rootLayout.addChild(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		rootLayout.setHeight(-1);
		rootLayout.setOrientation2(LinearLayout.VERTICAL);
		rootLayout.setGravity2(Gravity.CENTER);
		rootLayout.setSize(-1);

		iconImage=new ImageWidget(this);
		rootLayout.addChild(iconImage);
		iconImage.getImageView().setId(2);
		// The icon is fixed at 50 by 50 whatever size the image file has.
		iconImage.loadImage("music_circle_512x512.png");
		iconImage.setHeight(50);
		iconImage.setSize(50);

		tipText=new TextWidget(this);
		rootLayout.addChild(tipText);
		tipText.getTextView().setId(3);
		tipText.setOffsetLeft(7);
		tipText.setOffsetRight(7);
		tipText.setText2("要在后台播放，请按下手表HOME键");
		tipText.setTypeface2("Regular.ttf");
		tipText.setTextSize2(18);
		tipText.setTextColor2("#FFFFFF");
		tipText.setHeight(-1);
		tipText.setGravity2(Gravity.CENTER);
		tipText.setSize(-2);

		okButton=new ButtonWidget(this);
		rootLayout.addChild(okButton);
		okButton.getButton().setId(4);
		// The Chinese label asks not to show the tip again, while the English branch in initViews
		// uses a plain OK.
		okButton.setText2("不再提示");
		okButton.setRoundedColor("#222222");
		okButton.setTypeface2("Medium.ttf");
		okButton.setTextSize2(16);
		okButton.setTextColor2("#FFFFFF");
		okButton.setHeight(-1);
		okButton.setLongClickable(false);
		okButton.setRoundedCorners();
		okButton.setSize(-2);

		return _rootLayout;
	}
	
	@Override
	public final void initViews()
	{
		super.initViews();
		// Applied before the language check, so both languages get the same colors.
		AppUtils.setRoundButtonColors(okButton,"#222222","#ffffff");
		// English UI
		if(AppUtils.getPrefIntOrZero("语言选择") == 1){
			tipText.setText2("To play in the background, press the HOME button");
			okButton.setText2("OK");
		}
	}

	@Override
	public final void initData()
	{
		// The button is the only widget given a handler; the icon and the text react to nothing.
		okButton.clickCallback = new FinishHoutbftsListener(this);
	}	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
