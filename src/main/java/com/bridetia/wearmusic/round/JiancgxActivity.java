/*
 * Runs an update check screen: a toolbar, then a scrolling column with a status text and a loading
 * animation. initViews shows a toast, starts downloading a JSON file through DownloadController
 * and focuses the scroll view. initData registers UpdateCheckCallback as the controller's data
 * listener and attaches the back and title handlers. Layout values are passed here as raw ints
 * rather than named constants, and the title uses setFakeBold instead of a typeface file.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;

public class JiancgxActivity extends BaseActivity
{
	private LinearContainer rootLayout;
	
	private LinearContainer toolbarLayout;
	
	private ImageWidget backButton;
	
	private TextWidget titleText;
	
	private ScrollContainer scrollLayout;
	
	private LinearContainer contentLayout;
	
	public TextWidget statusText;
	
	public GifViewWrapper loadingView;
	
	/**
	 * Created with the activity and public; this class never reads or writes it after
	 * construction.
	 */
	public MediaHolder dataStore=new MediaHolder();
	
	/**
	 * One controller per activity object: initViews calls download on it, and initData sets its
	 * dataListener.
	 */
	private DownloadController updateChecker=new DownloadController();
	
	/**
	 * Public and never assigned in this class.
	 */
	public String versionText;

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
		rootLayout.setOrientation2(1);
		rootLayout.setSize(-1);

		toolbarLayout=new LinearContainer(this);
		rootLayout.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(2);
		toolbarLayout.setPaddingRight(13);
		toolbarLayout.setHeight(-1);
		toolbarLayout.setPaddingLeft(13);
		toolbarLayout.setOrientation2(0);
		toolbarLayout.setGravity2(16);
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
		titleText.setText2("检查更新");
		titleText.setTextSize2(19);
		titleText.setTextColor2("#FFEB1F1F");
		titleText.setHeight(-2);
		titleText.setOffsetTop(2);
		titleText.setClickable(true);
		titleText.setFakeBold();
		titleText.setGravity2(17);
		titleText.setSize(-1);

		scrollLayout=new ScrollContainer(this);
		rootLayout.addChild(scrollLayout);
		scrollLayout.getScrollView().setId(5);
		scrollLayout.setHeight(-1);
		scrollLayout.setSize(-1);

		contentLayout=new LinearContainer(this);
		scrollLayout.addChild(contentLayout);
		contentLayout.getLinearLayout().setId(6);
		contentLayout.setHeight(-1);
		contentLayout.setOrientation2(1);
		contentLayout.setGravity2(17);
		contentLayout.setSize(-1);

		statusText=new TextWidget(this);
		contentLayout.addChild(statusText);
		statusText.getTextView().setId(7);
		// The initial status while the check runs; nothing in this class changes it afterwards.
		statusText.setText2("正在检查更新...");
		statusText.setTextSize2(18);
		statusText.setTextColor2("#FFFFFF");
		statusText.setHeight(-1);
		statusText.setSize(-1);

		loadingView=new GifViewWrapper(this);
		contentLayout.addChild(loadingView);
		loadingView.getImageView().setId(9);
		// Unlike the list screens, the animation is visible from the start, because the check
		// begins as soon as initViews runs.
		loadingView.loadGif("Loading.gif");
		loadingView.setHeight(-1);
		loadingView.startAnimation();
		loadingView.setHardwareLayer();
		loadingView.setSize(-1);

		return _rootLayout;
	}
	
	@Override
	public final void initViews()
	{
		super.initViews();
		// The toast warns that this check only covers the square-screen watch version.
		showToast("检查更新组件仅检查方屏手表版本");
		// Starts the request at a fixed address; dataListener, set in initData, is the only
		// listener this class gives the controller.
		updateChecker.download("https://update.example/212563.json");
		scrollLayout.focusView();
		
	}

	@Override
	public final void initData()
	{
		// Each handler is constructed with this activity, so it can reach the public statusText,
		// loadingView and versionText fields.
		updateChecker.dataListener = new UpdateCheckCallback(this);
		titleText.clickCallback = new CancelJiancgxListener(this);
		backButton.clickCallback = new DismissJiancgxListener(this);
	}	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
