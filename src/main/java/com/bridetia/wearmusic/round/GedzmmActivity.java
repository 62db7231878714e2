/*
 * Shows a small form: a hinted text field and a confirm button in a centered vertical column.
 * createContentView builds the two widgets. initViews sets English texts when the language
 * preference is 1 and restyles the button. initData installs a parameter listener on the activity
 * and a click handler on the button. listPath is public and is never set in this class.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GedzmmActivity extends BaseActivity
{
	/**
	 * Holds the most recently constructed instance; initData sets paramListener through it.
	 */
	private static GedzmmActivity instance;
	
	public String listPath;
	
	private LinearContainer rootLayout;
	
	public HintedEditText nameInput;
	
	private ButtonWidget confirmButton;
	
	public GedzmmActivity()
	{
		instance = this;
	}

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

		nameInput=new HintedEditText(this);
		rootLayout.addChild(nameInput);
		// The input and the button each get their own id inside rootLayout.
		nameInput.getEditText().setId(4);
		nameInput.setOffsetRight(7);
		nameInput.setPaddingAll(5);
		nameInput.setRoundedColor("#222222");
		nameInput.setTypeface2("Regular.ttf");
		nameInput.setTextSize2(16);
		nameInput.setTextColor2("#FFFFFF");
		nameInput.setHeight(-1);
		nameInput.setHint2("输入新名称");
		nameInput.setHintColor("#999999");
		nameInput.setRoundedCorners();
		nameInput.setSize(-2);

		confirmButton=new ButtonWidget(this);
		rootLayout.addChild(confirmButton);
		confirmButton.getButton().setId(5);
		confirmButton.setOffsetLeft(7);
		confirmButton.setText2("确定");
		confirmButton.setRoundedColor("#222222");
		confirmButton.setTypeface2("Medium.ttf");
		confirmButton.setTextSize2(19);
		confirmButton.setTextColor2("#FFFFFF");
		confirmButton.setHeight(-1);
		confirmButton.setRoundedCorners();
		confirmButton.setSize(-2);

		return _rootLayout;
	}
	@Override
	public final void initViews()
	{
		super.initViews();
		// English UI
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			nameInput.setHint2("New name");
			confirmButton.setText2("OK");
		}	   
		// This runs after the language check, so both languages get the same colors; #222222
		// matches the rounded background set in createContentView.
		AppUtils.setRoundButtonColors(confirmButton,"#222222","#ffffff");		
	}

	@Override
	public final void initData()
	{
		// Both handlers are constructed with this activity, so they can reach the public nameInput
		// and listPath fields.
		instance.paramListener = new RenameListNameListener(this);
		confirmButton.clickCallback = new RenameFolderListener(this);
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
