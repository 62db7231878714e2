/*
 * Shows an attributes page: a title row with a back icon, a title and an optional clock sits above
 * a scrolling list of five rounded text blocks. Each block starts with a label followed by a
 * newline. The blocks are public fields, so code outside this class can rewrite them.
 * createContentView must run first, because initViews and initData only use the fields it assigns.
 * initData installs a paramListener on the static activeInstance along with the back, title and
 * clock-tick callbacks. The clock follows the same 顶部时间 preference and 1000/0 interval rule as the
 * tools page.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinysxActivity extends BaseActivity {

	/**
	 * Each constructor call sets this, so it points at the most recently constructed instance. It
	 * is private, so only this class reads it.
	 */
	private static YinysxActivity activeInstance;
	public YinysxActivity() {
		activeInstance = this;
	}

	/**
	 * Public so other code can fill in the track details after the page is built. Until then each
	 * one shows only its label line.
	 */
	public TextWidget musicText;
	public TextWidget sizeText;
	public TextWidget typeText;
	public TextWidget modifiedText;
	public TextWidget pathText;
	public TextWidget clockText;

	private LinearContainer headerLayout;
	private LinearContainer titleRow;
	private ImageWidget backIcon;
	private TextWidget attributesTitle;
	private ScrollContainer contentList;
	private LinearContainer itemsLayout;
	private RepeatTimer clockTicker;

	@Override
	public final void initViews() {
		super.initViews();

		// The clock visibility and the clockTicker interval change together: 1000 when shown, 0 when
		// hidden. The "08:16" placeholder is overwritten only in the shown branch.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
			clockText.setVisible(true);
			clockTicker.setInterval(1000);
		} else {
			clockText.setVisible(false);
			clockTicker.setInterval(0);
		}

		// Only the title has an English form here. The five block labels keep their Chinese text
		// whatever the language setting.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			attributesTitle.setText2("Attributes");
		}

		// Called after the clock and title changes, at the end of the view setup.
		contentList.refresh();

	}

	@Override
	public final void initData() {
		// The listener is installed on activeInstance, which is this page unless another instance
		// was constructed in between. The callback itself is built with this activity.
		activeInstance.paramListener = new TrackInfoCallback(this);
		backIcon.clickCallback = new TrackInfoBackAction(this);
		attributesTitle.clickCallback = new TrackInfoCloseAction(this);
		// The tick listener is attached whatever interval initViews chose for the ticker.
		clockTicker.tickListener = new TrackInfoClockTick(this);
	}

	@Override
	public final BaseWidget createContentView() {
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
		//-->TitleRow
		titleRow = new LinearContainer(this);
		headerLayout.addChild(titleRow);
		titleRow.getLinearLayout().setId( 2 );
		titleRow.setPaddingRight( 13 );
		titleRow.setHeight( -1 );
		titleRow.setPaddingLeft( 13 );
		titleRow.setOrientation2( LinearLayout.HORIZONTAL );
		titleRow.setGravity2( Gravity.CENTER_VERTICAL );
		titleRow.setSize( 32 );
		//--->Back
		backIcon = new ImageWidget( this );
		titleRow.addChild( backIcon );
		backIcon.getImageView().setId( 3 );
		backIcon.loadImage( "ic_back.png" );
		backIcon.setHeight( 20 );
		backIcon.setClickable( true );
		backIcon.setSize( 20 );
		//--->AttributesTitle
		attributesTitle = new TextWidget(this);
		titleRow.addChild(attributesTitle);
		attributesTitle.getTextView().setId( 4 );
		attributesTitle.setText2( "属性" );
		attributesTitle.setTypeface2( "Bold.ttf" );
		attributesTitle.setTextSize2( 19 );
		attributesTitle.setTextColor2( "#FFEB1F1F" );
		attributesTitle.setHeight( -2 );
		attributesTitle.setOffsetTop( 2 );
		attributesTitle.setClickable( true );
		attributesTitle.setGravity2( Gravity.CENTER );
		attributesTitle.setSize( -1 );
		//--->ClockText
		clockText = new TextWidget(this);
		titleRow.addChild(clockText);
		clockText.getTextView().setId( 14 );
		clockText.setText2( "08:16" );
		clockText.setTypeface2( "Regular.ttf" );
		clockText.setTextSize2( 19 );
		clockText.setTextColor2( "#FFFFFF" );
		clockText.setHeight( -1 );
		clockText.setGravity2( Gravity.RIGHT );
		clockText.setSize( -2 );
		//-->ContentList
		contentList = new ScrollContainer(this);
		headerLayout.addChild(contentList);
		contentList.getScrollView().setId( 5 );
		contentList.setHeight( -1 );
		contentList.setSize( -1 );
		//--->ItemsLayout
		itemsLayout = new LinearContainer(this);
		contentList.addChild(itemsLayout);
		itemsLayout.getLinearLayout().setId( 6 );
		itemsLayout.setHeight( -1 );
		itemsLayout.setOrientation2( LinearLayout.VERTICAL );
		itemsLayout.setSize( -1 );
		//---->MusicText
		musicText = new TextWidget(this);
		itemsLayout.addChild(musicText);
		musicText.getTextView().setId( 7 );
		musicText.setOffsetRight( 7 );
		// The trailing newline makes the block two lines tall, and setMaxLines2(2) caps it there.
		// The music, size and type blocks also ellipsize at the end, while the modified-time block
		// is capped without an ellipsis.
		musicText.setText2( "音乐\n" );
		musicText.setPaddingAll( 3 );
		musicText.setRoundedColor( "#222222" );
		musicText.setTypeface2( "Regular.ttf" );
		musicText.setTextSize2( 18 );
		musicText.setTextColor2( "#FFFFFF" );
		musicText.setHeight( -1 );
		musicText.setMaxLines2( 2 );
		musicText.setEllipsizeEnd();
		musicText.setRoundedCorners();
		musicText.setSize( -2 );
		//---->SizeText
		sizeText = new TextWidget(this);
		itemsLayout.addChild(sizeText);
		sizeText.getTextView().setId( 8 );
		sizeText.setOffsetRight( 7 );
		sizeText.setText2( "大小\n" );
		sizeText.setPaddingAll( 3 );
		sizeText.setRoundedColor( "#222222" );
		sizeText.setTypeface2( "Regular.ttf" );
		sizeText.setTextSize2( 18 );
		sizeText.setTextColor2( "#FFFFFF" );
		sizeText.setHeight( -1 );
		sizeText.setMaxLines2( 2 );
		sizeText.setEllipsizeEnd();
		sizeText.setRoundedCorners();
		sizeText.setSize( -2 );
		//---->TypeText
		typeText = new TextWidget(this);
		itemsLayout.addChild(typeText);
		typeText.getTextView().setId( 10 );
		typeText.setOffsetRight( 7 );
		typeText.setText2( "类型\n" );
		typeText.setPaddingAll( 3 );
		typeText.setRoundedColor( "#222222" );
		typeText.setTypeface2( "Regular.ttf" );
		typeText.setTextSize2( 18 );
		typeText.setTextColor2( "#FFFFFF" );
		typeText.setHeight( -1 );
		typeText.setMaxLines2( 2 );
		typeText.setEllipsizeEnd();
		typeText.setRoundedCorners();
		typeText.setSize( -2 );
		//---->ModifiedText
		modifiedText = new TextWidget(this);
		itemsLayout.addChild(modifiedText);
		modifiedText.getTextView().setId( 11 );
		modifiedText.setOffsetRight( 7 );
		modifiedText.setText2( "修改时间\n" );
		modifiedText.setPaddingAll( 3 );
		modifiedText.setRoundedColor( "#222222" );
		modifiedText.setTypeface2( "Regular.ttf" );
		modifiedText.setTextSize2( 18 );
		modifiedText.setTextColor2( "#FFFFFF" );
		modifiedText.setHeight( -1 );
		modifiedText.setMaxLines2( 2 );
		modifiedText.setRoundedCorners();
		modifiedText.setSize( -2 );
		//---->PathText
		pathText = new TextWidget(this);
		itemsLayout.addChild(pathText);
		pathText.getTextView().setId( 12 );
		// The path block has a larger right offset of 23 instead of 7. It sets no line limit, so a
		// long path wraps onto as many lines as it needs.
		pathText.setOffsetRight( 23 );
		pathText.setText2( "路径\n" );
		pathText.setPaddingAll( 3 );
		pathText.setRoundedColor( "#222222" );
		pathText.setTypeface2( "Regular.ttf" );
		pathText.setTextSize2( 18 );
		pathText.setTextColor2( "#FFFFFF" );
		pathText.setHeight( -1 );
		pathText.setRoundedCorners();
		pathText.setSize( -2 );
		//---->ClockTicker
		clockTicker = new RepeatTimer(this);
		itemsLayout.addChild(clockTicker);
		clockTicker.createView().setId( 13 );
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
