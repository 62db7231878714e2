/*
 * Builds the playlist screen: a toolbar with a back button, a title and a create button, above a
 * list that stays hidden behind a loading animation while a background scan runs.
 * createContentView builds the widget tree and keeps each widget in a field. initViews localizes
 * the title, creates a fresh path list and adapter, and starts the scan. initData wires the scan
 * task, the item factory and the click listeners. Each step dereferences fields set by the step
 * before it, so the calls must come in the order createContentView, initViews, initData.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GedxzqActivity extends BaseActivity
{
	/**
	 * Static reference to the most recently constructed instance, assigned in the constructor and
	 * used in initData to set onResumeCallback.
	 */
	private static GedxzqActivity instance;
	
	/**
	 * initViews binds the adapter to this list, but addLists appends to listPaths instead.
	 */
	public StringList listNames=new StringList();
	/**
	 * Stays null until initViews replaces it with a new empty list; addLists dereferences it, so
	 * calling addLists before initViews throws NullPointerException.
	 */
	public StringList listPaths;

	public ComponentListAdapter listAdapter;

	/**
	 * Both page objects are built when this activity is constructed; this class itself only stores
	 * them.
	 */
	public BaseActivity noListPage=new WugdtsActivity();
	public BaseActivity listActionsPage=new GedczxzActivity();
	
	private LinearContainer rootLayout;
	
	private LinearContainer toolbarLayout;
	
	private ImageWidget backButton;
	
	private TextWidget titleText;
	
	private LinearContainer createLayout;
	
	private ImageWidget createButton;
	
	public GifViewWrapper loadingView;
	
	public ListWidget listView;
	
	private AsyncRunner listScanner;

	
	public GedxzqActivity()
	{
		instance=this;
	}

	@Override
	public final BaseWidget createContentView()
	{
		// The outer container has padding 25, a black rounded background, height 175 and setSize
		// 190; every other widget nests inside rootLayout.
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
		rootLayout.setSize(-1);

		toolbarLayout=new LinearContainer(this);
		rootLayout.addChild(toolbarLayout);
		toolbarLayout.getLinearLayout().setId(2);
		toolbarLayout.setPaddingRight(10);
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
		backButton.setAdjustBounds();
		backButton.setSize(20);

		titleText=new TextWidget(this);
		toolbarLayout.addChild(titleText);
		titleText.getTextView().setId(4);
		titleText.setText2("歌单");
		titleText.setTypeface2("Bold.ttf");
		titleText.setTextSize2(19);
		titleText.setTextColor2("#FFEB1F1F");
		titleText.setHeight(-2);
		titleText.setOffsetTop(2);
		titleText.setClickable(true);
		titleText.setGravity2(Gravity.CENTER);
		titleText.setSize(-1);

		createLayout=new LinearContainer(this);
		toolbarLayout.addChild(createLayout);
		createLayout.setHeight(-1);
		createLayout.setOrientation2(LinearLayout.HORIZONTAL);
		createLayout.setGravity2(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		createLayout.setSize(-1);

		createButton=new ImageWidget(this);
		createLayout.addChild(createButton);
		createButton.getImageView().setId(15);
		createButton.setPaddingAll(3);
		createButton.loadImage("btn_create.png");
		createButton.setHeight(-2);
		createButton.setOffsetTop(7);
		createButton.setClickable(true);
		createButton.setRippleEnabled(true);
		createButton.setHardwareLayer();
		createButton.setAdjustBounds();
		createButton.setSize(-2);

		loadingView=new GifViewWrapper(this);
		rootLayout.addChild(loadingView);
		loadingView.getImageView().setId(23);
		loadingView.loadGif("Loading.gif");
		loadingView.setVisible(false);
		loadingView.setHeight(-1);
		// The animation is started here even though the view is hidden; initViews only toggles its
		// visibility.
		loadingView.startAnimation();
		loadingView.setHardwareLayer();
		loadingView.setSize(-1);

		listView=new ListWidget(this);
		rootLayout.addChild(listView);
		listView.getListView().setId(5);
		listView.setDividerColor("#000000");
		listView.setHeight(-1);
		listView.setRippleEnabled(false);
		listView.setSize(-1);

		// The runner is added as a child so that it gets a view and an id, but its background task
		// and completion listener are only set in initData.
		listScanner=new AsyncRunner(this);
		rootLayout.addChild(listScanner);
		listScanner.createView().setId(6);
		listScanner.setHeight(-2);
		listScanner.setSize(-2);

		return _rootLayout;
	}
	
	@Override
	public final void initViews()
	{
		super.initViews();
		// English UI
		if(AppUtils.getPrefIntOrZero("语言选择") == 1){
			titleText.setText2("Mylist");
		}
		// A new list is made on every initViews call, so any paths gathered earlier are dropped.
		listPaths=new StringList();
		listAdapter=new ComponentListAdapter(listNames);
		listView.setListAdapter(listAdapter);

		// listPaths was just replaced by an empty list, so this is always true here: each
		// initViews call hides the list, shows the loading view and starts a scan.
		if (listPaths.isEmpty())
		{
			listView.setVisible(false);
			loadingView.setVisible(true);

			// The music directory path is created before executeTask is called, so it exists when
			// the scan starts.
			AppUtils.createFile(StorageConstants.externalPath + "/BrideTia/music/");
			listScanner.executeTask();
		}
	}
	// keeps only the sub-folders of the directory
	public final void addLists(String directory){
		// With folders A and C and a file b.mp3 in the directory, the loop adds the paths of A and
		// C in listing order and skips b.mp3. An empty listing adds nothing, and a repeated call
		// adds the same folders again.
		String[] folderPaths=AppUtils.listFilePaths(directory);
		for (int i=0;i < folderPaths.length;i++)
		{
			if (AppUtils.isFolder(folderPaths[i]))
			{
				listPaths.add(folderPaths[i]);
			}
		}
	}
	

	@Override
	public final void initData()
	{
		// listAdapter is dereferenced two lines below and is created in initViews, so initViews
		// must run before this method or it throws NullPointerException.
		listScanner.backgroundTask = new EditListScanTask(this);
		listScanner.postExecuteListener = new EditListLoadTask(this);
		listAdapter.componentProvider = new EditListItemFactory(this);
		listView.itemClickListener = new EditListSongSelectListener(this);
		listView.itemLongClickListener = new EditListItemLongClickListener(this);
		instance.onResumeCallback = new EditListRestartListener(this);
		createButton.clickCallback = new CreateListListener(this);
		backButton.clickCallback = new EditListBackListener(this);
		titleText.clickCallback = new EditListCloseListener(this);
	}	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
