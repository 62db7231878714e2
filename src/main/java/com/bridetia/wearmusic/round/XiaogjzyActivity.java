/*
 * Builds a tools menu page for a round screen and wires up its behavior. createContentView builds
 * the whole widget tree in code and stores each widget in a field. initViews and initData only
 * read those fields, so createContentView must have run before either of them, because every field
 * is null until then. initViews applies the item colors, the optional top clock and the English
 * labels. initData gives each clickable widget and the clock ticker a handler built with this
 * activity. The clock text and its RepeatTimer are both driven by one preference.
 */
package com.bridetia.wearmusic.round;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class XiaogjzyActivity extends BaseActivity {

	//[STATEMENT]
	public TextWidget clockText;

	//[PAGE-BUILDER]
	private LinearContainer headerLayout;
	private LinearContainer toolbarLayout;
	private ImageWidget backIcon;
	private TextWidget toolsTitle;
	private ScrollContainer contentList;
	private LinearContainer listLayout;
	private LinearContainer whiteNoiseItem;
	private ImageWidget whiteNoiseIcon;
	private TextWidget whiteNoiseText;
	private LinearContainer timerItem;
	private ImageWidget timerIcon;
	private TextWidget timerText;
	private LinearContainer radioItem;
	private ImageWidget radioIcon;
	private TextWidget radioText;
	private LinearContainer alarmItem;
	private ImageWidget alarmIcon;
	private TextWidget alarmText;
	private ButtonWidget cloudMediaItem;
	/**
	 * Sits last in listLayout. Its interval is set in initViews in step with the clock's
	 * visibility, and initData attaches its tick listener.
	 */
	private RepeatTimer clockTicker;

	/**
	 * Field initializers create these four activity objects each time this activity is
	 * constructed, before any of its lifecycle methods run. Nothing else in this class reads them.
	 */
	public BaseActivity baizyxzPage = new BaizyxzActivity();
	public BaseActivity dingsbfPage = new DingsbfActivity();
	public BaseActivity zhengdbsPage = new ZhengdbsActivity();
	public BaseActivity shouypdxzPage = new ShouypdxzActivity();

	@Override
	public final void initViews() {
		// Every field used below is assigned only in createContentView, so that method must
		// already have run; if it has not, these calls throw NullPointerException.
		super.initViews();

		// All five entries get the same color pair. The first color matches the #222222 resting
		// background set in createContentView. cloudMediaItem gets them too even though it starts
		// hidden.
		AppUtils.setRoundButtonColors(whiteNoiseItem,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(timerItem,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(radioItem,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(alarmItem,"#222222","#ffffff");
		AppUtils.setRoundButtonColors(cloudMediaItem,"#222222","#ffffff");

		// The clock and the ticker interval switch together: 1000 while the time is shown, 0 while
		// it is hidden. The "08:16" text from createContentView is replaced only when this
		// preference is true; otherwise the clock stays hidden.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
			clockText.setVisible(true);
			clockTicker.setInterval(1000);
		} else {
			clockText.setVisible(false);
			clockTicker.setInterval(0);
		}

		// Only a stored value of exactly 1 switches the six labels to English. Any other value
		// keeps the Chinese text set in createContentView, so no English label is ever switched
		// back.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			toolsTitle.setText2("Tools");
			whiteNoiseText.setText2("White Noise");
			timerText.setText2("Timer");
			radioText.setText2("Radio");
			alarmText.setText2("On time alarm");
			cloudMediaItem.setText2("Cloud Media");
		}

		// Called last, after every label and visibility change above has been made.
		contentList.refresh();

	}

	@Override
	public final void initData() {
		// Each handler is built with this activity so it can reach the page's fields. Assigning a
		// new object replaces the previous one, so running initData again leaves only the newest
		// handlers. Clicks are wired to the four list items, the back icon, the title and the
		// cloud button.
		whiteNoiseItem.clickCallback = new CheckAndroidVersionAction(this);
		// The ticker's listener is wired here, but whether it fires at all depends on the interval
		// chosen in initViews.
		clockTicker.tickListener = new ToolsClockTick(this);
		backIcon.clickCallback = new FinishToolsAction(this);
		toolsTitle.clickCallback = new FinishToolsOnTitleAction(this);
		timerItem.clickCallback = new OpenSleepTimerAction(this);
		radioItem.clickCallback = new OpenRadioAction(this);
		alarmItem.clickCallback = new OpenHourlyReminderAction(this);
		cloudMediaItem.clickCallback = new CopyrightNoticeAction(this);
	}

	@Override
	public final BaseWidget createContentView() {
		// Root of the page: padding 25 on every side, a black rounded background and height 175.
		// Each widget below is attached to its parent through addChild, in the order shown.
		AbsoluteContainer pageBuilder = new AbsoluteContainer(this);
		pageBuilder.setPaddingAll( 25 );
		pageBuilder.setRoundedColor( "#000000" );
		pageBuilder.setHeight( 175 );
		pageBuilder.setSize( -1 );
		//->HeaderLayout
		headerLayout = new LinearContainer(this);
		pageBuilder.addChild(headerLayout);
		headerLayout.getLinearLayout().setId( 1 );
		headerLayout.setHeight( -1 );
		headerLayout.setOrientation2( LinearLayout.VERTICAL );
		headerLayout.setSize( -1 );
		//-->ToolbarLayout
		toolbarLayout = new LinearContainer(this);
		headerLayout.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId( 2 );
		toolbarLayout.setPaddingRight( 13 );
		toolbarLayout.setHeight( -1 );
		toolbarLayout.setPaddingLeft( 13 );
		toolbarLayout.setOrientation2( LinearLayout.HORIZONTAL );
		toolbarLayout.setGravity2(Gravity.CENTER_VERTICAL);
		toolbarLayout.setSize( 32 );
		//--->Back
		backIcon = new ImageWidget( this );
		toolbarLayout.addChild( backIcon );
		backIcon.getImageView().setId( 3 );
		backIcon.loadImage( "ic_back.png" );
		backIcon.setHeight( 20 );
		backIcon.setClickable( true );
		backIcon.setSize( 20 );
		//--->ToolsTitle
		toolsTitle = new TextWidget(this);
		toolbarLayout.addChild(toolsTitle);
		toolsTitle.getTextView().setId( 4 );
		// This is the default title. initViews replaces it only when the language preference is 1.
		toolsTitle.setText2( "小工具" );
		toolsTitle.setTypeface2( "Bold.ttf" );
		toolsTitle.setTextSize2( 19 );
		toolsTitle.setTextColor2( "#FFEB1F1F" );
		toolsTitle.setHeight( -2 );
		toolsTitle.setOffsetTop( 2 );
		toolsTitle.setClickable( true );
		toolsTitle.setGravity2(Gravity.CENTER);
		toolsTitle.setSize( -1 );
		//--->ClockText
		clockText = new TextWidget(this);
		toolbarLayout.addChild(clockText);
		clockText.getTextView().setId( 14 );
		clockText.setText2( "08:16" );
		clockText.setTypeface2( "Regular.ttf" );
		clockText.setTextSize2( 19 );
		clockText.setTextColor2( "#FFFFFF" );
		clockText.setHeight( -1 );
		clockText.setGravity2(Gravity.RIGHT);
		clockText.setSize( -2 );
		//-->ContentList
		contentList = new ScrollContainer(this);
		headerLayout.addChild(contentList);
		contentList.getScrollView().setId( 5 );
		contentList.setHeight( -1 );
		contentList.setSize( -1 );
		//--->ListLayout
		listLayout = new LinearContainer(this);
		contentList.addChild(listLayout);
		listLayout.getLinearLayout().setId( 6 );
		listLayout.setHeight( -1 );
		listLayout.setOrientation2( LinearLayout.VERTICAL );
		listLayout.setSize( -1 );
		//---->WhiteNoiseItem
		whiteNoiseItem = new LinearContainer(this);
		listLayout.addChild(whiteNoiseItem);
		whiteNoiseItem.getLinearLayout().setId( 8 );
		whiteNoiseItem.setRoundedColor( "#222222" );
		whiteNoiseItem.setHeight( -1 );
		whiteNoiseItem.setClickable( true );
		whiteNoiseItem.setOrientation2( LinearLayout.HORIZONTAL );
		whiteNoiseItem.setRoundedCorners();
		whiteNoiseItem.setGravity2(Gravity.CENTER);
		whiteNoiseItem.setSize( -2 );
		//----->WhiteNoiseIcon
		whiteNoiseIcon = new ImageWidget( this );
		whiteNoiseItem.addChild( whiteNoiseIcon );
		whiteNoiseIcon.getImageView().setId( 13 );
		whiteNoiseIcon.loadImage( "leaf_48x48.png" );
		whiteNoiseIcon.setMarginDefault();
		whiteNoiseIcon.setHeight( 30 );
		whiteNoiseIcon.setSize( 30 );
		//----->WhiteNoiseText
		whiteNoiseText = new TextWidget(this);
		whiteNoiseItem.addChild(whiteNoiseText);
		whiteNoiseText.getTextView().setId( 11 );
		whiteNoiseText.setOffsetLeft( 5 );
		whiteNoiseText.setOffsetRight( 5 );
		whiteNoiseText.setText2( "白噪音" );
		whiteNoiseText.setOffsetBottom( 5 );
		whiteNoiseText.setTypeface2( "Medium.ttf" );
		whiteNoiseText.setTextSize2( 19 );
		whiteNoiseText.setTextColor2( "#FFFFFF" );
		whiteNoiseText.setHeight( -1 );
		// These four calls together keep the label to exactly one line, so a longer English label
		// such as "On time alarm" is cut with an ellipsis instead of wrapping.
		whiteNoiseText.setOneLine();
		whiteNoiseText.setMaxLines2( 1 );
		whiteNoiseText.setMinLinesOne();
		whiteNoiseText.setEllipsizeEnd();
		whiteNoiseText.setGravity2(Gravity.CENTER_VERTICAL);
		whiteNoiseText.setSize( -2 );
		//---->TimerItem
		timerItem = new LinearContainer(this);
		listLayout.addChild(timerItem);
		timerItem.getLinearLayout().setId( 8 );
		timerItem.setOffsetLeft( 5 );
		timerItem.setRoundedColor( "#222222" );
		timerItem.setHeight( -1 );
		timerItem.setClickable( true );
		timerItem.setOrientation2( LinearLayout.HORIZONTAL );
		timerItem.setRoundedCorners();
		timerItem.setGravity2(Gravity.CENTER);
		timerItem.setSize( -2 );
		//----->TimerIcon
		timerIcon = new ImageWidget( this );
		timerItem.addChild( timerIcon );
		timerIcon.getImageView().setId( 13 );
		timerIcon.loadImage( "camera_timer_48x48.png" );
		timerIcon.setMarginDefault();
		timerIcon.setHeight( 30 );
		timerIcon.setSize( 30 );
		//----->TimerText
		timerText = new TextWidget(this);
		timerItem.addChild(timerText);
		timerText.getTextView().setId( 11 );
		timerText.setOffsetLeft( 5 );
		timerText.setOffsetRight( 5 );
		timerText.setText2( "定时关闭" );
		timerText.setOffsetBottom( 5 );
		timerText.setTypeface2( "Medium.ttf" );
		timerText.setTextSize2( 19 );
		timerText.setTextColor2( "#FFFFFF" );
		timerText.setHeight( -1 );
		timerText.setOneLine();
		timerText.setMaxLines2( 1 );
		timerText.setMinLinesOne();
		timerText.setEllipsizeEnd();
		timerText.setGravity2(Gravity.CENTER_VERTICAL);
		timerText.setSize( -2 );
		//---->RadioItem
		radioItem = new LinearContainer(this);
		listLayout.addChild(radioItem);
		radioItem.getLinearLayout().setId( 8 );
		radioItem.setOffsetLeft( 5 );
		radioItem.setRoundedColor( "#222222" );
		radioItem.setHeight( -1 );
		radioItem.setClickable( true );
		radioItem.setOrientation2( LinearLayout.HORIZONTAL );
		radioItem.setRoundedCorners();
		radioItem.setGravity2(Gravity.CENTER);
		radioItem.setSize( -2 );
		//----->RadioIcon
		radioIcon = new ImageWidget( this );
		radioItem.addChild( radioIcon );
		radioIcon.getImageView().setId( 13 );
		radioIcon.loadImage( "radio_48x48.png" );
		radioIcon.setMarginDefault();
		radioIcon.setHeight( 30 );
		radioIcon.setSize( 30 );
		//----->RadioText
		radioText = new TextWidget(this);
		radioItem.addChild(radioText);
		radioText.getTextView().setId( 11 );
		radioText.setOffsetLeft( 5 );
		radioText.setOffsetRight( 5 );
		radioText.setText2( "收音机" );
		radioText.setOffsetBottom( 5 );
		radioText.setTypeface2( "Medium.ttf" );
		radioText.setTextSize2( 19 );
		radioText.setTextColor2( "#FFFFFF" );
		radioText.setHeight( -1 );
		radioText.setOneLine();
		radioText.setMaxLines2( 1 );
		radioText.setMinLinesOne();
		radioText.setEllipsizeEnd();
		radioText.setGravity2(Gravity.CENTER_VERTICAL);
		radioText.setSize( -2 );
		//---->AlarmItem
		alarmItem = new LinearContainer(this);
		listLayout.addChild(alarmItem);
		alarmItem.getLinearLayout().setId( 8 );
		alarmItem.setOffsetLeft( 5 );
		alarmItem.setRoundedColor( "#222222" );
		alarmItem.setHeight( -1 );
		alarmItem.setClickable( true );
		alarmItem.setOrientation2( LinearLayout.HORIZONTAL );
		alarmItem.setRoundedCorners();
		alarmItem.setGravity2(Gravity.CENTER);
		alarmItem.setSize( -2 );
		//----->AlarmIcon
		alarmIcon = new ImageWidget( this );
		alarmItem.addChild( alarmIcon );
		alarmIcon.getImageView().setId( 13 );
		alarmIcon.loadImage( "timer_48x48.png" );
		alarmIcon.setMarginDefault();
		alarmIcon.setHeight( 30 );
		alarmIcon.setSize( 30 );
		//----->AlarmText
		alarmText = new TextWidget(this);
		alarmItem.addChild(alarmText);
		alarmText.getTextView().setId( 11 );
		alarmText.setOffsetLeft( 5 );
		alarmText.setOffsetRight( 5 );
		alarmText.setText2( "整点提醒" );
		alarmText.setOffsetBottom( 5 );
		alarmText.setTypeface2( "Medium.ttf" );
		alarmText.setTextSize2( 19 );
		alarmText.setTextColor2( "#FFFFFF" );
		alarmText.setHeight( -1 );
		alarmText.setOneLine();
		alarmText.setMaxLines2( 1 );
		alarmText.setMinLinesOne();
		alarmText.setEllipsizeEnd();
		alarmText.setGravity2(Gravity.CENTER_VERTICAL);
		alarmText.setSize( -2 );
		//---->CloudMediaItem
		cloudMediaItem = new ButtonWidget(this);
		listLayout.addChild(cloudMediaItem);
		cloudMediaItem.getButton().setId( 9 );
		cloudMediaItem.setOffsetLeft( 5 );
		cloudMediaItem.setOffsetRight( 20 );
		cloudMediaItem.setText2( "  Cloud音频" );
		cloudMediaItem.setVisible( false );
		cloudMediaItem.setRoundedColor( "#222222" );
		cloudMediaItem.setTypeface2( "Medium.ttf" );
		cloudMediaItem.setTextSize2( 19 );
		cloudMediaItem.setTextColor2( "#FFFFFF" );
		cloudMediaItem.setHeight( -1 );
		// Left compound drawable loaded from assets
		// A missing asset makes open throw IOException. An undecodable image makes
		// createFromStream return null, so setBounds throws. Both cases are caught: the button
		// gets no icon and the rest of the setup still runs.
		try {
			// The icon is read through the button's own assetManager, not loaded with loadImage as
			// the other icons are.
			java.io.InputStream icon = cloudMediaItem.assetManager.open("cloud_48x48.png");
			Drawable drawable = Drawable.createFromStream(icon, "cloud_48x48.png");
			// The stream is closed right after decoding, before setBounds can throw on a null
			// drawable.
			icon.close();
			// The bounds take the drawable's own minimum size, because setCompoundDrawables,
			// unlike its WithIntrinsicBounds variant, needs bounds set first or it draws nothing.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			cloudMediaItem.getTextView().setCompoundDrawables(drawable, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cloudMediaItem.setPaddingLeft( 10 );
		// Long clicks are turned off here. The normal click is handled by the callback from
		// initData.
		cloudMediaItem.setLongClickable( false );
		cloudMediaItem.setRoundedCorners();
		cloudMediaItem.setGravity2(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		cloudMediaItem.setSize( -2 );
		//---->ClockTicker
		clockTicker = new RepeatTimer(this);
		listLayout.addChild(clockTicker);
		clockTicker.createView().setId( 15 );
		clockTicker.setHeight( -2 );
		clockTicker.setSize( -2 );
		//<--END
		return pageBuilder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
