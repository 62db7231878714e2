/*
 * Main playback screen of a small round music player. createContentView builds the widget tree and
 * also creates the timers, scan runner, drag, permission and vibration helpers, so it must run
 * before initViews and initData, which both dereference those fields. initViews reads preferences
 * to set up the clock, countdown, seek bar, screen-off timer and an ongoing notification, then
 * builds a draggable floating control bar. initData attaches action objects to clicks, timer
 * ticks, player events and lifecycle callbacks. Widgets, audioPlayer and mediaFiles stay public so
 * those action classes can reach them.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ZhengzbfActivity extends BaseActivity {

	//控件声明
	public AudioPlayer audioPlayer;
	/**
	 * Absolute paths found by scanMusicPath. initViews replaces it with an empty list, and
	 * scanning appends without clearing, so scanning the same folder twice lists its files twice.
	 */
	public StringList mediaFiles;
	public int randomIndex;
	/**
	 * Assigned in the constructor, so it points at the most recently constructed screen; initViews
	 * passes it to the preference store, the notification and the keep-screen-on call.
	 */
	public static ZhengzbfActivity instance;
	public boolean showFloatOnPause;

	public LinearContainer controlLayout;
	private LinearContainer titleLayout;
	private ImageWidget backIcon;
	private TextWidget nowPlayingText;
	private LinearContainer timeRow;
	public TextWidget timeText;
	public GifViewWrapper loadingView;
	public TextWidget titleText;
	public TextWidget artistText;
	public LinearContainer transportLayout;
	private ImageWidget lastIcon;
	public ImageWidget playIcon;
	private ImageWidget nextIcon;
	public SeekBarWidget seekBar;
	private LinearContainer volumeRow;
	private ImageWidget menuIcon;
	private ImageWidget volumeIcon;
	public TextWidget lyricsLabel;
	private LinearContainer bottomRow;
	public LrcPanel lyricPanel;
	public LinearContainer titleRow;
	public RepeatTimer countdownTimer;
	/**
	 * Countdown state: initViews loads timerMinutes from 定时时长 and resets timerSeconds to 0
	 * whenever that preference is non-zero.
	 */
	public int timerSeconds;
	public int timerMinutes;
	public boolean lyricMode = false;
	public RepeatTimer clockTimer;
	public AsyncRunner scanRunner;
	private DownloadController downloadController;
	private DownloadController otherDownloadController;
	/**
	 * Owns the floating window whose root receives the float bar built in initViews; its drag-end
	 * events go to SnapFloatWindowListener.
	 */
	public DragController floatController;
	private PermissionManager permissionManager;
	public VibrationHelper vibrationHelper;
	public boolean chimeArmed = true;
	public int trackIndex;
	
	private LinearContainer rootLayout;
	private LinearContainer seekBarRow;

	//界面用到的其他Activity
	public NotificationHelper notificationHelper= new NotificationHelper();
	public BaseActivity yinlkzPage= new YinlkzActivity();
	public BaseActivity boflbPage= new BoflbActivity();
	public BaseActivity wuyytsPage= new WuyytsActivity();
	public BaseActivity houtbftsPage= new HoutbftsActivity();
	public BaseActivity quanhpmPage;

	public RepeatTimer screenOffTimer;//间隔以毫秒计
	
	/**
	 * Only the player, the screen-off timer and the quanhpm page are created here; every widget
	 * field stays null until createContentView runs. screenOffTimer is built without an activity
	 * argument and never added to the layout, unlike the other two RepeatTimers.
	 */
	public ZhengzbfActivity() {
		new WearMusicService();
		quanhpmPage= new QuanhpmActivity();
		screenOffTimer= new  RepeatTimer();
		audioPlayer= new AudioPlayer();
		instance=this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initViews() {
		super.initViews();
		// Opened first because every getPref and putPref call below goes through this store.
		AppUtils.openPrefs(instance,"1001");
		AppUtils.putPrefBoolean("重启窗口", false);
		AppUtils.setRoundButtonColors(titleText,"#222222","#ffffff");
		AppUtils.setRoundButtonColor(lastIcon,"#ffffff");
		AppUtils.setRoundButtonColor(playIcon,"#ffffff");
		AppUtils.setRoundButtonColor(nextIcon,"#ffffff");
		AppUtils.setRoundButtonColor(menuIcon,"#ffffff");
		AppUtils.setRoundButtonColor(volumeIcon,"#ffffff");
		AppUtils.setRoundButtonColor(lyricsLabel,"#ffffff");
		permissionManager.requestRuntimePermissions("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
		// checkCustomPath may reset 音乐扫描路径 to 0, so it runs before that value is read below.
		checkCustomPath();
		mediaFiles = new StringList();
		new StringList();
		// Mode 1 and mode 2 each create their fixed music folder; mode 0 or 3 creates nothing
		// here.
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 1) {
			AppUtils.createFile("/sdcard/BrideTia/music");
		} else {
			 if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 2) {
				AppUtils.createFile("/sdcard/Music");
			}
		}
		// 顶部时间 defaults to true, so with no stored value the current HH:mm replaces the 08:16
		// placeholder at once.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			timeText.setText2(AppUtils.formatCurrentTime("HH:mm"));
			timeText.setVisible(true);
		} else {
			timeText.setVisible(false);
		}
		// A stored duration of 0, or no value, disables the countdown. The interval is in
		// milliseconds, so 1000 means one tick per second, and timerSeconds restarts from 0.
		if (AppUtils.getPrefIntOrZero("定时时长") != 0) {
			timerMinutes = AppUtils.getPrefInt("定时时长");
			timerSeconds = 0;
			countdownTimer.setRunning(true);
			countdownTimer.setInterval(1000);
			// 语言选择 equal to 1 selects English toasts and labels; any other value, including none
			// stored, keeps the Chinese text.
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Timing is enabled");
			} else {
				showToast("定时已启用");
			}
		} else {
			countdownTimer.setInterval(0);
			countdownTimer.setRunning(false);
		}
		// 进度条 defaults to false, so the seek bar stays hidden unless switched on, and its progress
		// is reset only when it is shown.
		seekBar.setVisible(AppUtils.getPrefBoolean("进度条", false));
		// clockTimer follows the same 顶部时间 setting as the time text: 1000 ms ticks when shown,
		// interval 0 and stopped otherwise; its ticks go to HourlyChimeAction.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			clockTimer.setRunning(true);
			clockTimer.setInterval(1000);
		} else {
			clockTimer.setInterval(0);
			clockTimer.setRunning(false);
		}
		// Hidden when 禁用上一首 is true; its click callback is still attached in initData.
		lastIcon.setVisible(!AppUtils.getPrefBoolean("禁用上一首", false));
		if (seekBar.isVisible()) {
			seekBar.setProgress2(0);
		}
		// A file with this exact name in the BrideTia music folder is removed each time the screen
		// initialises.
		if (AppUtils.fileExists("/sdcard/BrideTia/music/.nomeida")) {
			AppUtils.deleteFile("/sdcard/BrideTia/music/.nomeida");
		}
		// The panel is bound to audioPlayer, the same player whose tick and completion
		// listeners are set in initData.
		lyricPanel.setPlayer(audioPlayer);
		lyricPanel.applyCurrentColor();
		lyricPanel.applyTimelineColor();
		lyricPanel.applyNormalColor();
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			nowPlayingText.setText2("Music");
			lyricsLabel.setText2("CC");
		}
		// With 强力进程保护 on, screenOffTimer gets 10000 ms, which is 10 seconds, and its tick runs
		// OpenBlackScreenAction from initData while the screen is kept on. With it off the
		// interval is 0 and keep-screen-on is cleared.
		if (AppUtils.getPrefBoolean("强力进程保护", false)) {
			screenOffTimer.setInterval(10000);
			instance.setKeepScreenOn(true);
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Power saving on black screen after 10 seconds");
			} else {
				showToast("10秒后进入黑屏省电状态");
			}
		} else {
			screenOffTimer.setInterval(0);
			instance.setKeepScreenOn(false);
		}
		// createChannel comes before show because only it sets the builder's channel id. The
		// content intent reopens this activity class, and the body holds a placeholder artist
		// until refreshTitles copies the real title and artist.
		notificationHelper.createChannel("媒体控件", "媒体控件");
		notificationHelper.setContentActivity(instance);
		notificationHelper.disableAutoCancel();
		notificationHelper.makeOngoing();
		notificationHelper.setTitle("Acme Music");
		notificationHelper.setBody("未知艺人");
		notificationHelper.show();

		//悬浮播放条布局
		ComponentContainer components = new ComponentContainer();
		// Registered first, so getFirstComponent further down returns this root. Every key given
		// to putComponent is looked up again by name below, and the two must match exactly.
		AbsoluteContainer floatRoot = new AbsoluteContainer(this);
		components.putComponent("eamtzRPvnDZkvgRs", floatRoot);
		floatRoot.setHeight(-1);
		floatRoot.setRoundedCorners();
		floatRoot.setSize(-1);

		// Stacks two rows vertically: floatControls with the buttons, then floatLyricLayout with
		// one lyric line.
		LinearContainer floatLayout = new LinearContainer(this);
		components.putComponent("线性布局_悬浮", floatLayout);
		floatRoot.addChild(floatLayout);
		floatLayout.getLinearLayout().setId(1);
		floatLayout.setPaddingAll(5);
		floatLayout.setRoundedColor("#222222");
		floatLayout.setHeight(-2);
		floatLayout.setOrientation2(LinearLayout.VERTICAL);
		floatLayout.setSize(-2);

		LinearContainer floatControls = new LinearContainer(this);
		components.putComponent("线性布局_2区", floatControls);
		floatLayout.addChild(floatControls);
		floatControls.getLinearLayout().setId(1);
		floatControls.setOrientation2(LinearLayout.HORIZONTAL);
		floatControls.setGravity2(Gravity.CENTER_VERTICAL);

		// Starts hidden; its final visibility comes from the 悬浮窗返回 preference after the lookups
		// below.
		ImageWidget floatIcon = new ImageWidget(this);
		components.putComponent("图片框_悬浮图标", floatIcon);
		floatControls.addChild(floatIcon);
		floatIcon.getImageView().setId(3);
		floatIcon.setVisible(false);
		floatIcon.setOffsetBottom(7);
		floatIcon.loadImage("ic_r.png");
		floatIcon.setHeight(28);
		floatIcon.setClickable(true);
		floatIcon.setSize(28);

		ImageWidget floatPrevIcon = new ImageWidget(this);
		components.putComponent("图片框_悬浮上一首", floatPrevIcon);
		floatControls.addChild(floatPrevIcon);
		floatPrevIcon.getImageView().setId(3);
		floatPrevIcon.setOffsetBottom(7);
		floatPrevIcon.loadImage("ic_last.png");
		floatPrevIcon.setHeight(30);
		floatPrevIcon.setClickable(true);
		floatPrevIcon.setSize(30);

		ImageWidget floatPlayIcon = new ImageWidget(this);
		components.putComponent("图片框_悬浮控制", floatPlayIcon);
		floatControls.addChild(floatPlayIcon);
		floatPlayIcon.getImageView().setId(2);
		floatPlayIcon.setOffsetBottom(7);
		floatPlayIcon.loadImage("ic_pause.png");
		floatPlayIcon.setHeight(35);
		floatPlayIcon.setClickable(true);
		floatPlayIcon.setSize(35);

		ImageWidget floatNextIcon = new ImageWidget(this);
		components.putComponent("图片框_悬浮下一首", floatNextIcon);
		floatControls.addChild(floatNextIcon);
		floatNextIcon.getImageView().setId(3);
		floatNextIcon.loadImage("ic_next.png");
		floatNextIcon.setHeight(30);
		floatNextIcon.setClickable(true);
		floatNextIcon.setSize(30);

		// ToggleControlsListener later receives this text together with the icons and lyric text
		// it acts on.
		TextWidget floatCollapseText = new TextWidget(this);
		components.putComponent("文本框_悬浮精简", floatCollapseText);
		floatControls.addChild(floatCollapseText);
		floatCollapseText.getTextView().setId(4);
		floatCollapseText.setText2("  〈  ");
		floatCollapseText.setTextSize2(17);
		floatCollapseText.setTextColor2("#FFFFFF");
		floatCollapseText.setHeight(-2);
		floatCollapseText.setClickable(true);
		floatCollapseText.setGravity2(Gravity.CENTER);
		floatCollapseText.setSize(30);

		LinearContainer floatLyricLayout = new LinearContainer(this);
		components.putComponent("线性布局_歌词", floatLyricLayout);
		floatLayout.addChild(floatLyricLayout);
		floatLyricLayout.getLinearLayout().setId(5);
		floatLyricLayout.setHeight(-1);
		floatLyricLayout.setOrientation2(LinearLayout.VERTICAL);
		floatLyricLayout.setSize(-1);

		// Single line with end ellipsis, so a long lyric is cut off instead of wrapping and making
		// the bar taller.
		TextWidget floatLyricText = new TextWidget(this);
		components.putComponent("文本框_悬浮歌词", floatLyricText);
		floatLyricLayout.addChild(floatLyricText);
		floatLyricText.getTextView().setId(6);
		floatLyricText.setText2("Acme Music");
		floatLyricText.getTextView().setSingleLine(true);
		floatLyricText.setTextSize2(16);
		floatLyricText.setTextColor2("#FFFFFF");
		floatLyricText.setHeight(-1);
		floatLyricText.setOneLine();
		floatLyricText.setMaxLines2(1);
		floatLyricText.setEllipsizeEnd();
		floatLyricText.setGravity2(Gravity.CENTER);
		floatLyricText.setSize(-1);

		// getFirstComponent returns floatRoot, the first one registered. The floating window's
		// root is emptied before floatView is added, so after a second initViews only the new bar
		// is there.
		BaseWidget floatComponent = components.getFirstComponent();
		View floatView = floatComponent.getView();
		floatController.makeDraggable(floatComponent);
		floatController.traverseViews(floatView);
		floatController.floatingWindow.rootLayout.removeAllViews();
		floatController.floatingWindow.rootLayout.addView(floatView);
		//图片框_悬浮控制
		ImageWidget ftk = (ImageWidget)components.getComponent("图片框_悬浮控制");
		//图片框_悬浮下一首
		ImageWidget xyy = (ImageWidget)components.getComponent("图片框_悬浮下一首");
		//图片框_悬浮上一首
		ImageWidget sys = (ImageWidget)components.getComponent("图片框_悬浮上一首");
		//图片框_悬浮图标
		ImageWidget ftq = (ImageWidget)components.getComponent("图片框_悬浮图标");
		//文本框_悬浮精简
		TextWidget jj = (TextWidget)components.getComponent("文本框_悬浮精简");
		//文本框_悬浮歌词
		TextWidget gc = (TextWidget)components.getComponent("文本框_悬浮歌词");
		AppUtils.setRoundButtonColor(ftk,"#FFFFFF");
		AppUtils.setRoundButtonColor(sys,"#FFFFFF");
		AppUtils.setRoundButtonColor(xyy,"#FFFFFF");
		AppUtils.setRoundButtonColor(ftq,"#FFFFFF");
		if (AppUtils.getPrefBoolean("悬浮窗返回", false)) {
			ftq.setVisible(true);
		} else {
			ftq.setVisible(false);
		}
		// The play, previous and next actions all get ftk, the float play/pause icon, along with
		// this screen; the launcher action takes no widget.
		ftk.clickCallback = new FloatTogglePlaybackAction(this, ftk);
		sys.clickCallback = new FloatPreviousTrackAction(this, ftk);
		xyy.clickCallback = new FloatNextTrackAction(this, ftk);
		ftq.clickCallback = new LaunchLauncherListener();
		jj.clickCallback = new ToggleControlsListener(xyy, ftk, sys, ftq, gc, jj);
	}

	//递归收集目录下的音频文件
	public final void scanMusicPath(String folderPath) {
		// Depth-first: a subfolder is scanned as soon as it is met, so its files land in the list
		// at that point. The extension test is case-sensitive, so song.mp3 is added but song.MP3
		// is skipped; mediaFiles must already exist, which initViews ensures.
		String[] entries = AppUtils.listFilePaths(folderPath);
		for (int i = 0; i < entries.length; i++) {
			if (AppUtils.isFolder(entries[i])) {
				scanMusicPath(entries[i]);
			} else if (entries[i].endsWith(".mp3") || entries[i].endsWith(".ogg") || entries[i].endsWith(".aac") || entries[i].endsWith(".flac") || entries[i].endsWith(".wav") || entries[i].endsWith(".m4a")) {
				mediaFiles.add(entries[i]);
			}
		}
	}

	/**
	 * Only attaches callbacks, so every widget, timer and the scan runner must already exist from
	 * createContentView. The scan runner's background task is ScanMusicPathAction and
	 * RestoreLastTrackAction runs after it; onPause goes to ShowFloatWindowAction and onResume to
	 * PlayerResumeListener.
	 */
	@Override
	public final void initData() {
		instance.onCreatedCallback = new CrashListener(this);
		backIcon.clickCallback = new ExitPromptListener(this);
		nowPlayingText.clickCallback = new ExitPromptOnClickListener(this);
		instance.onDestroyCallback = new ResetPlaybackListener(this);
		instance.onPauseCallback = new ShowFloatWindowAction(this);
		playIcon.clickCallback = new TogglePlaybackAction(this);
		nextIcon.clickCallback = new NextTrackAction(this);
		lastIcon.clickCallback = new PreviousTrackAction(this);
		audioPlayer.completionListener = new OnTrackCompletionAction(this);
		volumeIcon.clickCallback = new OpenVolumePageAction(this);
		countdownTimer.tickListener = new CountdownTickAction(this);
		clockTimer.tickListener = new HourlyChimeAction(this);
		audioPlayer.tickListener = new UpdateProgressAction(this);
		seekBar.stopListener = new SeekToProgressAction(this);
		lyricsLabel.clickCallback = new ToggleLyricModeAction(this);
		scanRunner.backgroundTask = new ScanMusicPathAction(this);
		scanRunner.postExecuteListener = new RestoreLastTrackAction(this);
		menuIcon.clickCallback = new OpenPlaylistPageAction(this);
		instance.onResumeCallback = new PlayerResumeListener(this);
		floatController.dragEndListener = new SnapFloatWindowListener(this);
		screenOffTimer.tickListener = new OpenBlackScreenAction(this);
	}

		@Override
	public final BaseWidget createContentView() {
		// Builds backgroundLayout, then rootLayout holding titleLayout, loadingView and
		// controlLayout, and assigns every widget field that initViews and initData use later.
		AbsoluteContainer backgroundLayout = new AbsoluteContainer(this);
		backgroundLayout.setPaddingAll(25);
		
		backgroundLayout.setRoundedColor("#000000");
		backgroundLayout.setHeight(175);
		
		backgroundLayout.setSize(190);

		rootLayout = new LinearContainer(this);
		backgroundLayout.addChild(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		
		
		rootLayout.setHeight(-1);
		rootLayout.setOrientation2(LinearLayout.VERTICAL);
		
		rootLayout.setSize(-1);

		titleLayout = new LinearContainer(this);
		rootLayout.addChild(titleLayout);
		titleLayout.getLinearLayout().setId(2);
		titleLayout.setHeight(-1);
		titleLayout.setPaddingLeft(15);
		titleLayout.setOrientation2(LinearLayout.HORIZONTAL);
		titleLayout.setGravity2(Gravity.CENTER_VERTICAL);
		titleLayout.setSize(20);

		backIcon = new ImageWidget(this);
		titleLayout.addChild(backIcon);
		backIcon.getImageView().setId(3);
		backIcon.loadImage("ic_back.png");
		backIcon.setHeight(15);
		backIcon.setClickable(true);
		backIcon.setSize(15);

		nowPlayingText = new TextWidget(this);
		titleLayout.addChild(nowPlayingText);
		nowPlayingText.getTextView().setId(5);
		nowPlayingText.setText2("正在播放");
		nowPlayingText.setTypeface2("Bold.ttf");
		nowPlayingText.setTextSize2(14);
		nowPlayingText.setTextColor2("#FFEB1F1F");
		nowPlayingText.setHeight(-2);
		nowPlayingText.setOffsetTop(2);
		nowPlayingText.setClickable(true);
		
		nowPlayingText.setGravity2(Gravity.CENTER);
		nowPlayingText.setSize(-1);

		timeRow = new LinearContainer(this);
		titleLayout.addChild(timeRow);
		timeRow.getLinearLayout().setId(20);
		timeRow.setPaddingRight(13);
		timeRow.setHeight(-1);
		timeRow.setOrientation2(LinearLayout.HORIZONTAL);
		timeRow.setGravity2(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		timeRow.setSize(-1);

		timeText = new TextWidget(this);
		timeRow.addChild(timeText);
		timeText.getTextView().setId(24);
		// Placeholder only; initViews overwrites it with the current time when 顶部时间 is on.
		timeText.setText2("08:16");
		timeText.setTypeface2("Regular.ttf");
		timeText.setTextSize2(14);
		timeText.setTextColor2("#FFFFFF");
		timeText.setHeight(-2);
		timeText.setOffsetTop(2);
		
		timeText.setMaxLines2(1);
		timeText.enableMarquee();
		timeText.setGravity2(Gravity.CENTER);
		timeText.setSize(-1);

		loadingView = new GifViewWrapper(this);
		rootLayout.addChild(loadingView);
		loadingView.getImageView().setId(45);
		loadingView.loadGif("Loading.gif");
		loadingView.setVisible(false);
		loadingView.setHeight(-1);
		// The GIF animation is started while the view is still hidden.
		loadingView.startAnimation();
		loadingView.setHardwareLayer();
		
		loadingView.setSize(-1);

		controlLayout = new LinearContainer(this);
		rootLayout.addChild(controlLayout);
		controlLayout.getLinearLayout().setId(6);
		controlLayout.setHeight(-1);
		controlLayout.setTouchListener();
		controlLayout.setOrientation2(LinearLayout.VERTICAL);
		controlLayout.setSize(-1);

		// Starts hidden and lyricMode starts false, so the screen opens on the title and transport
		// controls.
		lyricPanel = new LrcPanel(this);
		controlLayout.addChild(lyricPanel);
		lyricPanel.getLyricView().setId(46);
		lyricPanel.setOffsetRight(10);
		lyricPanel.setVisible(false);
		lyricPanel.setHeight(-1);
		// Weights inside controlLayout are lyricPanel 15, titleRow 1, transportLayout 2,
		// seekBarRow 1 and volumeRow 1. With all of them shown, this panel gets 15 of 20
		// parts, which is three quarters.
		lyricPanel.setWeight(15);
		lyricPanel.setSize(-1);

		titleRow = new LinearContainer(this);
		controlLayout.addChild(titleRow);
		titleRow.getLinearLayout().setId(7);
		titleRow.setOffsetLeft(2);
		titleRow.setHeight(-1);
		titleRow.setOrientation2(LinearLayout.VERTICAL);
		titleRow.setWeight(1);
		titleRow.setGravity2(Gravity.CENTER_VERTICAL);
		titleRow.setSize(-2);

		LinearContainer titleCard = new LinearContainer(this);
		titleRow.addChild(titleCard);
		titleCard.getLinearLayout().setId(11);
		titleCard.setOffsetRight(5);
		titleCard.setRoundedColor("#222222");
		titleCard.setHeight(-1);
		titleCard.setOrientation2(LinearLayout.VERTICAL);
		titleCard.setRoundedCorners();
		titleCard.setSize(-2);

		titleText = new TextWidget(this);
		titleCard.addChild(titleText);
		titleText.getTextView().setId(47);
		titleText.setOffsetLeft(5);
		titleText.setText2("Acme Music");
		titleText.setTypeface2("Medium.ttf");
		titleText.setTextSize2(16);
		titleText.setTextColor2("#FFFFFF");
		titleText.setHeight(-1);
		titleText.setOneLine();
		titleText.setMaxLines2(1);
		titleText.setEllipsizeEnd();
		titleText.setGravity2(Gravity.CENTER);
		titleText.setSize(-2);

		artistText = new TextWidget(this);
		titleCard.addChild(artistText);
		artistText.getTextView().setId(48);
		artistText.setOffsetRight(5);
		artistText.setText2("其它艺人");
		artistText.setTypeface2("Regular.ttf");
		artistText.setTextSize2(13);
		artistText.setTextColor2("#FFFFFF");
		artistText.setHeight(-1);
		artistText.setOneLine();
		artistText.setMaxLines2(1);
		
		artistText.setEllipsizeEnd();
		artistText.setGravity2(Gravity.CENTER);
		artistText.setSize(-2);

		transportLayout = new LinearContainer(this);
		controlLayout.addChild(transportLayout);
		transportLayout.getLinearLayout().setId(8);
		transportLayout.setHeight(-1);
		transportLayout.setOrientation2(LinearLayout.HORIZONTAL);
		transportLayout.setWeight(2);
		transportLayout.setGravity2(Gravity.CENTER);
		transportLayout.setSize(-2);

		lastIcon = new ImageWidget(this);
		transportLayout.addChild(lastIcon);
		lastIcon.getImageView().setId(12);
		lastIcon.loadImage("ic_last.png");
		lastIcon.setHeight(40);
		lastIcon.setClickable(true);
		lastIcon.setTouchListener();
		lastIcon.setSize(40);

		playIcon = new ImageWidget(this);
		transportLayout.addChild(playIcon);
		playIcon.getImageView().setId(13);
		playIcon.setOffsetLeft(3);
		playIcon.setOffsetRight(3);
		playIcon.setOffsetBottom(7);
		playIcon.loadImage("ic_play.png");
		playIcon.setHeight(45);
		playIcon.setOffsetTop(7);
		playIcon.setClickable(true);
		playIcon.setSize(45);

		nextIcon = new ImageWidget(this);
		transportLayout.addChild(nextIcon);
		nextIcon.getImageView().setId(14);
		nextIcon.loadImage("ic_next.png");
		nextIcon.setHeight(40);
		nextIcon.setClickable(true);
		nextIcon.setSize(40);

		seekBarRow = new LinearContainer(this);
		controlLayout.addChild(seekBarRow);
		seekBarRow.getLinearLayout().setId(28);
		seekBarRow.setHeight(-1);
		seekBarRow.setOrientation2(LinearLayout.VERTICAL);
		seekBarRow.setWeight(1);
		seekBarRow.setGravity2(Gravity.CENTER);
		seekBarRow.setSize(-2);

		seekBar = new SeekBarWidget(this);
		seekBarRow.addChild(seekBar);
		seekBar.getSeekBar().setId(39);
		seekBar.setHeight(-1);
		seekBar.setSize(-2);

		volumeRow = new LinearContainer(this);
		controlLayout.addChild(volumeRow);
		volumeRow.getLinearLayout().setId(9);
		volumeRow.setOffsetRight(5);
		volumeRow.setHeight(-1);
		volumeRow.setOrientation2(LinearLayout.HORIZONTAL);
		volumeRow.setWeight(1);
		volumeRow.setGravity2(Gravity.CENTER);
		volumeRow.setSize(-2);

		menuIcon = new ImageWidget(this);
		volumeRow.addChild(menuIcon);
		menuIcon.getImageView().setId(31);
		menuIcon.setOffsetBottom(10);
		menuIcon.loadImage("menu_512x512.png");
		menuIcon.setHeight(20);
		menuIcon.setClickable(true);
		menuIcon.setSize(20);

		volumeIcon = new ImageWidget(this);
		volumeRow.addChild(volumeIcon);
		volumeIcon.getImageView().setId(15);
		volumeIcon.setOffsetBottom(15);
		volumeIcon.loadImage("volume_high_96x96.png");
		volumeIcon.setHeight(20);
		volumeIcon.setOffsetTop(15);
		volumeIcon.setClickable(true);
		volumeIcon.setSize(20);

		lyricsLabel = new TextWidget(this);
		volumeRow.addChild(lyricsLabel);
		lyricsLabel.getTextView().setId(37);
		lyricsLabel.setText2("词");
		lyricsLabel.setTypeface2("Medium.ttf");
		lyricsLabel.setTextSize2(16);
		lyricsLabel.setTextColor2("#FFFFFF");
		lyricsLabel.setHeight(27);
		lyricsLabel.setOffsetTop(10);
		lyricsLabel.setClickable(true);
		lyricsLabel.setOneLine();
		lyricsLabel.setMaxLines2(1);
		lyricsLabel.setGravity2(Gravity.CENTER);
		lyricsLabel.setSize(27);

		// Hidden row that holds the timers, scan runner, download, drag, permission and vibration
		// helpers; they are attached to the tree but not shown.
		bottomRow = new LinearContainer(this);
		controlLayout.addChild(bottomRow);
		bottomRow.getLinearLayout().setId(10);
		bottomRow.setVisible(false);
		bottomRow.setHeight(-1);
		bottomRow.setOrientation2(LinearLayout.HORIZONTAL);
		bottomRow.setSize(-2);

		countdownTimer = new RepeatTimer(this);
		bottomRow.addChild(countdownTimer);
		countdownTimer.getView().setId(19);
		countdownTimer.setHeight(-2);
		countdownTimer.setSize(-2);

		clockTimer = new RepeatTimer(this);
		bottomRow.addChild(clockTimer);
		clockTimer.getView().setId(23);
		clockTimer.setHeight(-2);
		clockTimer.setSize(-2);

		scanRunner = new AsyncRunner(this);
		bottomRow.addChild(scanRunner);
		scanRunner.getView().setId(33);
		scanRunner.setHeight(-2);
		scanRunner.setSize(-2);

		downloadController = new DownloadController(this);
		bottomRow.addChild(downloadController);
		downloadController.getView().setId(40);
		downloadController.setHeight(-2);
		downloadController.setSize(-2);

		otherDownloadController = new DownloadController(this);
		bottomRow.addChild(otherDownloadController);
		otherDownloadController.getView().setId(41);
		otherDownloadController.setHeight(-2);
		otherDownloadController.setSize(-2);

		floatController = new DragController(this);
		bottomRow.addChild(floatController);
		floatController.getView().setId(42);
		floatController.setHeight(-2);
		floatController.setSize(-2);

		permissionManager = new PermissionManager(this);
		bottomRow.addChild(permissionManager);
		permissionManager.getView().setId(43);
		permissionManager.setHeight(-2);
		permissionManager.setSize(-2);

		vibrationHelper = new VibrationHelper(this);
		bottomRow.addChild(vibrationHelper);
		vibrationHelper.getView().setId(44);
		vibrationHelper.setHeight(-2);
		vibrationHelper.setSize(-2);

		return backgroundLayout;
	}

	/**
	 * Copies the current title and artist text into the notification. Cancelling and reposting
	 * under the same id replaces the entry that initViews posted.
	 */
	public final void refreshTitles() {
		notificationHelper.cancel();
		notificationHelper.setTitle(titleText.getText2());
		notificationHelper.setBody(artistText.getText2());
		notificationHelper.show();
	}

	/**
	 * Only mode 3 is checked: if 音乐自定路径 does not name an existing folder, the mode goes back to 0
	 * in both languages, and only the toast text differs. For example, mode 3 with the path of a
	 * deleted folder becomes mode 0.
	 */
	public final void checkCustomPath() {
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3 && !AppUtils.isFolder(AppUtils.getPrefString("音乐自定路径", ""))) {
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Path is invalid");
				AppUtils.putPrefInt("音乐扫描路径", 0);
			} else {
				showToast("自定义歌单路径无效，已切换为全盘扫描");
				AppUtils.putPrefInt("音乐扫描路径", 0);
			}
		}
	}

 }
