/*
 * Lists the sub-folders of the music directory as targets under a "Move to" title. The layout and
 * scan flow match the playlist screen, minus the create button. createContentView builds the
 * toolbar, the hidden loading animation, the list and an async runner. initViews localizes the
 * title, resets folders, binds the adapter to folderNames and starts the scan. initData installs
 * PathSetListener as the activity's paramListener and wires the scan task, the completion loader,
 * the item factory and the click handlers; songPath is never set in this class.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GeqydgnActivity extends BaseActivity
{
	/**
	 * Most recently constructed instance, used in initData to install paramListener.
	 */
	private static GeqydgnActivity instance;
	
	/**
	 * The adapter is bound to folderNames, while addFolders fills folders.
	 */
	public StringList folderNames=new StringList();
	/**
	 * Stays null until initViews creates it; addFolders depends on that having happened.
	 */
	public StringList folders;

	public ComponentListAdapter adapter;
	
	public String songPath;

	public BaseActivity noListPage=new WugdtsActivity();
	
	private LinearContainer rootLayout;
	
	private LinearContainer toolbarLayout;
	
	private ImageWidget backButton;
	
	private TextWidget titleText;
	
	public GifViewWrapper loadingView;
	
	public ListWidget listView;
	
	private AsyncRunner folderScanner;

	
	public GeqydgnActivity()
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
		titleText.setText2("移动到...");
		titleText.setTypeface2("Bold.ttf");
		titleText.setTextSize2(19);
		titleText.setTextColor2("#FFEB1F1F");
		titleText.setHeight(-2);
		titleText.setOffsetTop(2);
		titleText.setClickable(true);
		titleText.setGravity2(Gravity.CENTER);
		titleText.setSize(-1);

		loadingView=new GifViewWrapper(this);
		rootLayout.addChild(loadingView);
		loadingView.getImageView().setId(23);
		loadingView.loadGif("Loading.gif");
		// Hidden at first; initViews shows it while the scan runs.
		loadingView.setVisible(false);
		loadingView.setHeight(-1);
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

		folderScanner=new AsyncRunner(this);
		rootLayout.addChild(folderScanner);
		folderScanner.createView().setId(6);
		folderScanner.setHeight(-2);
		folderScanner.setSize(-2);

		return _rootLayout;
	}
	
	@Override
	public final void initViews()
	{
		super.initViews();
		// English UI
		if(AppUtils.getPrefIntOrZero("语言选择") == 1){
			titleText.setText2("Move to");
		}
		// Each initViews call starts from an empty list, so the isEmpty check below always passes
		// and a new scan runs.
		folders=new StringList();
		adapter=new ComponentListAdapter(folderNames);
		listView.setListAdapter(adapter);
		if (folders.isEmpty())
		{
			listView.setVisible(false);
			loadingView.setVisible(true);

			// The music folder path is created before executeTask, so the scan starts with the
			// directory in place.
			AppUtils.createFile(StorageConstants.externalPath + "/BrideTia/music/");
			folderScanner.executeTask();
		}
	}
	// keeps only the sub-folders of the directory
	public final void addFolders(String directory){
		// Only entries that isFolder accepts are kept, in the order listFilePaths returns them.
		// Files are skipped and nothing is removed, so calling this twice for one directory adds
		// each folder twice.
		String[] folderPaths=AppUtils.listFilePaths(directory);
		for (int i=0;i < folderPaths.length;i++)
		{
			if (AppUtils.isFolder(folderPaths[i]))
			{
				folders.add(folderPaths[i]);
			}
		}
	}

	@Override
	public final void initData()
	{
		// adapter is dereferenced a few lines below and is created in initViews, so initViews must
		// run before initData.
		instance.paramListener = new PathSetListener(this);
		folderScanner.backgroundTask = new FolderScanTask(this);
		folderScanner.postExecuteListener = new FolderListLoader(this);
		adapter.componentProvider = new FolderItemFactory(this);
		listView.itemClickListener = new CopyToFolderListener(this);
		backButton.clickCallback = new CancelGeqydgnListener(this);
		titleText.clickCallback = new DismissGeqydgnListener(this);
	}	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
