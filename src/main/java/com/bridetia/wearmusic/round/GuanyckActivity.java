/*
 * Builds the About screen: a toolbar with a back button, a title and an optional clock, over a
 * scrolling column with an intro text, five rounded buttons, an image, a hidden note and a repeat
 * timer. createContentView creates every widget and stores it in a field. initViews opens the
 * "1001" preferences, shows or hides the clock, restyles the buttons, switches to English texts
 * when the language preference is 1 and focuses the scroll view. initData attaches one click
 * handler per button plus the timer's tick listener. The four page fields are built when the
 * activity is constructed.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GuanyckActivity extends BaseActivity
{
	/**
	 * Most recently constructed instance, passed to openPrefs in initViews.
	 */
	private static GuanyckActivity instance;
	
	/**
	 * Each page is a separate activity object created together with this one; this class only
	 * stores them in public fields.
	 */
	public BaseActivity zansewmPage=new ZansewmActivity();
	public BaseActivity zansewm2Page=new Zansewm2Activity();
	public BaseActivity jiancgxPage=new JiancgxActivity();
	public BaseActivity wanzzxmdPage=new WanzzxmdActivity();
	
	private LinearContainer rootLayout;
	
	private LinearContainer toolbarLayout;
	
	private ImageWidget backButton;
	
	private TextWidget titleText;
	
	/**
	 * Public; when the clock preference is on, initViews rewrites its text from the current time.
	 */
	public TextWidget timeText;
	
	private ScrollContainer scrollLayout;
	
	private LinearContainer menuLayout;
	
	private TextWidget introText;
	
	private ButtonWidget followButton;
	
	private ButtonWidget feedbackButton;
	
	private ButtonWidget updateButton;
	
	private ButtonWidget donateButton;
	
	private ButtonWidget creditsButton;
	
	private ImageWidget aboutImage;
	
	private TextWidget developerNote;
	
	private RepeatTimer clockTimer;

	
	public GuanyckActivity()
	{
		instance=this;
	}

	@Override
	public final BaseWidget createContentView()
	{
		AbsoluteContainer _rootLayout=new AbsoluteContainer(this);
		_rootLayout.setPaddingAll(25);
		_rootLayout.setRoundedColor("#000000");
		_rootLayout.setHeight(175);
		// Unlike the fixed 190 used by the other screens, setSize here gets -1, while the height
		// stays 175.
		_rootLayout.setSize(-1);

		rootLayout=new LinearContainer(this);
		_rootLayout.addChild(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		rootLayout.setHeight(-1);
		rootLayout.setOrientation2(LinearLayout.VERTICAL);
		rootLayout.setSize(-1);

		toolbarLayout=new LinearContainer(this);
		rootLayout.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(2);
		toolbarLayout.setPaddingRight(13);
		toolbarLayout.setHeight(-1);
		toolbarLayout.setPaddingLeft(13);
		toolbarLayout.setOrientation2(LinearLayout.HORIZONTAL);
		toolbarLayout.setGravity2(Gravity.CENTER_VERTICAL);
		toolbarLayout.setSize(32);

		backButton=new ImageWidget(this);
		toolbarLayout.addChild(backButton);
		backButton.getImageView().setId(3);
		backButton.loadImage("ic_back.png");
		backButton.setHeight(20);
		backButton.setClickable(true);
		backButton.setSize(20);

		titleText=new TextWidget(this);
		toolbarLayout.addChild(titleText);
		titleText.getTextView().setId(4);
		titleText.setText2("关于");
		titleText.setTypeface2("Bold.ttf");
		titleText.setTextSize2(19);
		titleText.setTextColor2("#FFEB1F1F");
		titleText.setHeight(-2);
		titleText.setOffsetTop(2);
		titleText.setClickable(true);
		titleText.setGravity2(Gravity.CENTER);
		titleText.setSize(-1);

		timeText=new TextWidget(this);
		toolbarLayout.addChild(timeText);
		timeText.getTextView().setId(14);
		// initViews overwrites this fixed text with the formatted current time when the clock is
		// on and hides the view otherwise, so after initViews this text is not shown as written.
		timeText.setText2("08:16");
		timeText.setTypeface2("Regular.ttf");
		timeText.setTextSize2(19);
		timeText.setTextColor2("#FFFFFF");
		timeText.setHeight(-1);
		timeText.setGravity2(Gravity.RIGHT);
		timeText.setSize(-2);

		scrollLayout=new ScrollContainer(this);
		rootLayout.addChild(scrollLayout);
		scrollLayout.getScrollView().setId(5);
		scrollLayout.setHeight(-1);
		scrollLayout.setSize(-1);

		// All menu content goes into this single child of the scroll container.
		menuLayout=new LinearContainer(this);
		scrollLayout.addChild(menuLayout);
		menuLayout.getLinearLayout().setId(6);
		menuLayout.setHeight(-1);
		menuLayout.setOrientation2(LinearLayout.VERTICAL);
		menuLayout.setGravity2(Gravity.CENTER);
		menuLayout.setSize(-1);

		introText=new TextWidget(this);
		menuLayout.addChild(introText);
		introText.getTextView().setId(7);
		introText.setOffsetLeft(7);
		// The Chinese intro is replaced as a whole in the English branch of initViews.
		introText.setText2("抬腕听歌\nV21.10.15 圆屏版\n\n欢迎前往哔哩哔哩关注DemoMaker的频道");
		introText.setTypeface2("Regular.ttf");
		introText.setTextSize2(18);
		introText.setTextColor2("#FFFFFF");
		introText.setHeight(-1);
		introText.setGravity2(Gravity.CENTER);
		introText.setSize(-2);

		followButton=new ButtonWidget(this);
		menuLayout.addChild(followButton);
		followButton.getButton().setId(11);
		followButton.setOffsetLeft(5);
		followButton.setText2("前往关注");
		followButton.setRoundedColor("#333333");
		followButton.setTypeface2("Medium.ttf");
		followButton.setTextSize2(19);
		followButton.setTextColor2("#FFFFFF");
		followButton.setHeight(-1);
		followButton.setLongClickable(false);
		followButton.setRoundedCorners();
		followButton.setSize(-2);

		feedbackButton=new ButtonWidget(this);
		menuLayout.addChild(feedbackButton);
		feedbackButton.getButton().setId(11);
		feedbackButton.setOffsetLeft(14);
		feedbackButton.setText2("问题反馈");
		feedbackButton.setRoundedColor("#333333");
		feedbackButton.setTypeface2("Medium.ttf");
		feedbackButton.setTextSize2(19);
		feedbackButton.setTextColor2("#FFFFFF");
		feedbackButton.setHeight(-1);
		feedbackButton.setLongClickable(false);
		feedbackButton.setRoundedCorners();
		feedbackButton.setSize(-2);

		updateButton=new ButtonWidget(this);
		menuLayout.addChild(updateButton);
		updateButton.getButton().setId(12);
		updateButton.setOffsetLeft(5);
		updateButton.setText2("检查更新");
		updateButton.setRoundedColor("#333333");
		updateButton.setTypeface2("Medium.ttf");
		updateButton.setTextSize2(19);
		updateButton.setTextColor2("#FFFFFF");
		updateButton.setHeight(-1);
		updateButton.setLongClickable(false);
		updateButton.setRoundedCorners();
		updateButton.setSize(-2);

		donateButton=new ButtonWidget(this);
		menuLayout.addChild(donateButton);
		donateButton.getButton().setId(8);
		donateButton.setOffsetLeft(5);
		donateButton.setText2("赞赏开发者");
		donateButton.setRoundedColor("#333333");
		donateButton.setTypeface2("Medium.ttf");
		donateButton.setTextSize2(19);
		donateButton.setTextColor2("#FFFFFF");
		donateButton.setHeight(-1);
		donateButton.setLongClickable(false);
		donateButton.setRoundedCorners();
		donateButton.setSize(-2);

		creditsButton=new ButtonWidget(this);
		menuLayout.addChild(creditsButton);
		creditsButton.getButton().setId(19);
		creditsButton.setOffsetLeft(5);
		creditsButton.setText2("制作人员名单");
		creditsButton.setRoundedColor("#333333");
		creditsButton.setTypeface2("Medium.ttf");
		creditsButton.setTextSize2(19);
		creditsButton.setTextColor2("#FFFFFF");
		creditsButton.setHeight(-1);
		creditsButton.setLongClickable(false);
		creditsButton.setRoundedCorners();
		creditsButton.setSize(-2);

		// The image sits between the buttons and the hidden note, with offsets 14 and 5.
		aboutImage=new ImageWidget(this);
		menuLayout.addChild(aboutImage);
		aboutImage.getImageView().setId(20);
		aboutImage.setOffsetLeft(14);
		aboutImage.setOffsetRight(5);
		aboutImage.loadImage("pic_about.jpg");
		aboutImage.setHeight(-1);
		aboutImage.setAdjustBounds();
		aboutImage.setSize(-2);

		developerNote=new TextWidget(this);
		menuLayout.addChild(developerNote);
		developerNote.getTextView().setId(21);
		developerNote.setOffsetRight(23);
		developerNote.setText2("开发者是高中生，学习之余自学Android开发，如有bug敬请谅解。若您不幸遭遇使用问题，请及时反馈。个人QQ：123456789；个人微信号：demo_user");
		// Hidden from the start; the English branch of initViews hides it again, and nothing in
		// this class makes it visible.
		developerNote.setVisible(false);
		developerNote.setTypeface2("Regular.ttf");
		developerNote.setTextSize2(16);
		developerNote.setTextColor2("#999999");
		developerNote.setHeight(-1);
		developerNote.setGravity2(Gravity.CENTER);
		developerNote.setSize(-2);

		// This is the last menu child; initViews sets its interval and initData sets
		// AboutClockListener as its tick listener.
		clockTimer=new RepeatTimer(this);
		menuLayout.addChild(clockTimer);
		clockTimer.createView().setId(10);
		clockTimer.setHeight(-2);
		clockTimer.setSize(-2);

		return _rootLayout;
	}
	
	@Override
	public final void initViews()
	{
		super.initViews();
		// The "1001" preferences are opened before the getPref reads that follow in this method.
		AppUtils.openPrefs(instance,"1001");
		// clock in the toolbar, refreshed every second
		if (AppUtils.getPrefBoolean("顶部时间", true))
		{
			// The time is shown at once in HH:mm form, for example 14:05, instead of waiting for
			// the first timer tick.
			timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
			timeText.setVisible(true);
			clockTimer.setInterval(1000);
		}
		else
		{
			timeText.setVisible(false);
			// The timer keeps the listener set in initData but gets interval 0 instead of 1000
			// while the clock is hidden.
			clockTimer.setInterval(0);
		}
		// All five menu buttons get the same pair of colors, in both languages, before the English
		// texts are set.
		AppUtils.setRoundButtonColors(donateButton,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(feedbackButton,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(followButton,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(updateButton,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(creditsButton,"#222222","#ffffff");
		// English UI
		if(AppUtils.getPrefIntOrZero("语言选择") == 1){
			titleText.setText2("About");
			introText.setText2("DemoMaker Music\nV21.10.15 Round\n\nFlow us\nbilibili @DemoMaker");
			followButton.setText2("Flow us");
			feedbackButton.setText2("Feedback");
			updateButton.setText2("Update");
			donateButton.setText2("Payment");
			creditsButton.setText2("Developer");
			developerNote.setVisible(false);
			// In English mode the credits button takes the same offset value of 23 that the hidden
			// note gets in createContentView.
			creditsButton.setOffsetRight(23);
		}
		// Called last, after every text and visibility change in this method.
		scrollLayout.focusView();
	}

	@Override
	public final void initData()
	{
		// Every handler is constructed with this activity; each button gets its own handler.
		backButton.clickCallback = new CancelGuanyckListener(this);
		titleText.clickCallback = new DismissGuanyckListener(this);
		donateButton.clickCallback = new OpenDonateListener(this);
		followButton.clickCallback = new OpenFollowListener(this);
		feedbackButton.clickCallback = new OpenFeedbackListener(this);
		updateButton.clickCallback = new OpenUpdateCheckListener(this);
		creditsButton.clickCallback = new OpenThanksListener(this);
		// The listener fires at the interval chosen in initViews, every 1000 ms while the clock is
		// on.
		clockTimer.tickListener = new AboutClockListener(this);
	}	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
