/*
 * Builds and runs the main playback screen: createContentView assembles the widget tree plus a
 * hidden holder of non-visual helpers (two repeat timers, a background runner, download,
 * permission and vibration helpers), initViews configures them from stored preferences and posts
 * an ongoing notification, and initData hands each widget, timer, runner and the audio player a
 * listener object constructed with this activity. initViews reads fields that only
 * createContentView assigns, so it depends on that method having run first. Playback state such as
 * the playlist, track indices, timer counters and the audio player lives in public fields beside
 * the static instance reference.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class JianrbfqActivity extends BaseActivity {

	/**
	 * Field initializers like these run when the activity is constructed, before the constructor
	 * body; quanhpmPage is the one page assigned inside that body instead.
	 */
	public BaseActivity yinlkzPage = new YinlkzActivity();
	public BaseActivity boflbPage = new BoflbActivity();
	public BaseActivity wuyytsPage = new WuyytsActivity();
	public BaseActivity houtbftsPage = new HoutbftsActivity();
	public BaseActivity quanhpmPage;
	public int randomIndex;
	public int trackIndex;
	/**
	 * Copied from the 定时时长 preference in initViews only when that preference is nonzero, with
	 * timerSeconds reset to 0 at the same moment; otherwise both keep their prior values.
	 */
	public int timerMinutes;
	public int timerSeconds;
	/**
	 * countdownTimer and clockTimer are built in createContentView inside the hidden component
	 * holder, so both stay null until that method runs; initViews then sets each one's interval
	 * and running state.
	 */
	public RepeatTimer countdownTimer;
	public StringList playlist;
	public RepeatTimer clockTimer;
	/**
	 * Assigned in createContentView; initData gives it both a background task and a post-execute
	 * listener.
	 */
	public AsyncRunner scanRunner;
	public VibrationHelper vibrationHelper;
	public boolean lyricMode;
	public boolean chimeArmed;
	/**
	 * Holds the most recently constructed activity. initViews and initData act through it, which
	 * is this object unless another instance has been constructed since.
	 */
	public static JianrbfqActivity instance = null;
	public JianrbfqActivity() {
		new WearMusicService();
		quanhpmPage = new QuanhpmActivity();
		// Unlike the other two timers, this one is built in the constructor without a context
		// argument and is never added to the component holder; initViews sets its interval to
		// 10000 or 0.
		screenOffTimer = new RepeatTimer();
		// Created here, not in createContentView, so lyricPanel.setPlayer in initViews and the
		// completion and tick listeners in initData get a non-null engine.
		audioPlayer = new AudioPlayer();
		lyricMode = false;
		chimeArmed = true;
		instance = this;
	}

	/**
	 * Created with the activity; initViews posts the ongoing notification through it and
	 * updateMediaInfo re-posts it.
	 */
	public NotificationHelper notificationHelper = new NotificationHelper();


	private LinearContainer contentLayout;
	private LinearContainer infoLayout;
	private ImageWidget backButton;
	private TextWidget nowPlayingLabel;
	private LinearContainer timeLayout;
	private ImageWidget prevButton;
	private ImageWidget nextButton;
	private LinearContainer volumeRow;
	private ImageWidget menuButton;
	private ImageWidget volumeButton;
	private LinearContainer seekBarRow;
	private LinearContainer componentHolder;
	private DownloadController downloadController;
	private DownloadController otherDownloadController;
	private PermissionManager permissionManager;

	/**
	 * The public widgets below are assigned only in createContentView and are null before it runs.
	 */
	public ImageWidget playButton;
	public AudioPlayer audioPlayer;
	public TextWidget clockLabel;
	public LinearContainer controlLayout;
	public LrcPanel lyricPanel;
	public LinearContainer titleRow;
	public TextWidget titleLabel;
	public TextWidget artistLabel;
	public LinearContainer buttonRow;
	public RepeatTimer screenOffTimer;
	public TextWidget lyricsLabel;
	public SeekBarWidget seekBar;
	public GifViewWrapper loadingImage;

	/**
	 * Order matters here: the preference store is opened before any preference is read or written,
	 * and the crash flag is written as false only as the last step, after every earlier step has
	 * completed without throwing.
	 */
	@Override
	public final void initViews() {
		super.initViews();
		AppUtils.openPrefs(instance, "1001");
		AppUtils.putPrefBoolean("重启窗口", false);
		// The title gets the pair #222222 and #ffffff, and each control below gets #ffffff, on top
		// of the styling createContentView already applied.
		AppUtils.setRoundButtonColors(titleLabel, "#222222", "#ffffff");

		AppUtils.setRoundButtonColor(prevButton, "#ffffff");
		AppUtils.setRoundButtonColor(playButton, "#ffffff");
		AppUtils.setRoundButtonColor(nextButton, "#ffffff");
		AppUtils.setRoundButtonColor(menuButton, "#ffffff");
		AppUtils.setRoundButtonColor(volumeButton, "#ffffff");
		AppUtils.setRoundButtonColor(lyricsLabel, "#ffffff");

		// Requests the Android permission that exempts the app from battery optimizations, through
		// the permission manager built in createContentView.
		permissionManager.requestRuntimePermissions("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
		// A fresh empty playlist each time initViews runs; addMusicFiles appends to it, so calling
		// that before initViews would hit a null list.
		playlist = new StringList();
		new StringList();
		// The scan-path mode picks a folder: 1 and 2 each create their fixed folder, and any other
		// value creates nothing here; mode 3 is checked by validateScanPath, which falls back to
		// 0.
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 1) {
			AppUtils.createFile("/sdcard/BrideTia/music");
		}
		else if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 2) {
			AppUtils.createFile("/sdcard/Music");
		}

		// With 顶部时间 on (the default when unset), the label gets the current time as HH:mm, for
		// example 14:05, replacing the placeholder set in createContentView.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			clockLabel.setText2(AppUtils.formatCurrentTime("HH:mm"));
			clockLabel.setVisible(true);
		}
		else {
			clockLabel.setVisible(false);
		}
		// A stored duration of 0 means no timer. Otherwise the elapsed count restarts at 0 and
		// countdownTimer ticks every 1000 ms.
		if (AppUtils.getPrefIntOrZero("定时时长") != 0) {
			timerMinutes = AppUtils.getPrefInt("定时时长");
			timerSeconds = 0;
			countdownTimer.setRunning(true);
			countdownTimer.setInterval(1000);
			// Language mode 1 selects the English toast and any other value selects the Chinese
			// one; the same rule governs every language branch in this class.
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Timing is enabled");
			}
			else {
				showToast("定时已启用");
			}
		}
		else {
			countdownTimer.setInterval(0);
			countdownTimer.setRunning(false);
		}
		// The seek bar is hidden unless 进度条 was stored as true; its default is false.
		if (AppUtils.getPrefBoolean("进度条", false)) {
			seekBar.setVisible(true);
		}
		else {
			seekBar.setVisible(false);
		}
		// Uses the same preference and default as the clock above, so the once-per-second
		// clockTimer runs exactly when the clock label is visible.
		if (AppUtils.getPrefBoolean("顶部时间", true)) {
			clockTimer.setRunning(true);
			clockTimer.setInterval(1000);
		}
		else {
			clockTimer.setInterval(0);
			clockTimer.setRunning(false);
		}
		// 禁用上一首 set to true hides the previous-track button; the default false keeps it visible.
		if (AppUtils.getPrefBoolean("禁用上一首", false)) {
			prevButton.setVisible(false);
		}
		else {
			prevButton.setVisible(true);
		}
		// Resets progress to 0 only when the bar is visible, which follows the 进度条 check above.
		if (seekBar.isVisible()) {
			seekBar.setProgress2(0);
		}
		// The existence check keeps deleteFile from being called on a missing path.
		if (AppUtils.fileExists("/sdcard/BrideTia/music/.nomeida")) {
			AppUtils.deleteFile("/sdcard/BrideTia/music/.nomeida");
		}
		// After binding, the current, timeline and normal lyric colors are applied in that order.
		lyricPanel.setPlayer(audioPlayer);
		lyricPanel.applyCurrentColor();
		lyricPanel.applyTimelineColor();
		lyricPanel.applyNormalColor();
		// Only English mode replaces the header and lyric labels; otherwise the Chinese texts from
		// createContentView remain.
		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			nowPlayingLabel.setText2("Music");
			lyricsLabel.setText2("CC");
		}
		// With strong protection on, screenOffTimer gets a 10000 ms interval and the screen is kept
		// on. Otherwise the interval is 0 and keep-screen-on is cleared.
		if (AppUtils.getPrefBoolean("强力进程保护", false)) {
			screenOffTimer.setInterval(10000);
			instance.setKeepScreenOn(true);
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Power saving on black screen after 10 seconds");
			}
			else {
				showToast("10秒后进入黑屏省电状态");
			}
		}
		else {
			screenOffTimer.setInterval(0);
			instance.setKeepScreenOn(false);
		}

		//创建通道
		notificationHelper.createChannel("媒体控件", "媒体控件");
		//设置跳转
		notificationHelper.setContentActivity(instance);
		//设置通知常驻
		notificationHelper.disableAutoCancel();
		// The notification is fully configured before show; its title and body are fixed strings
		// until updateMediaInfo re-posts it with the labels' text.
		notificationHelper.makeOngoing();
		//设置通知标题
		notificationHelper.setTitle("Lumora Music");
		//设置通知文本
		notificationHelper.setBody("未知艺人");
		//显示通知
		notificationHelper.show();
		//清除崩溃标记
		AppUtils.putPrefBoolean("崩溃了", false);
	}

	/* 递归扫描子文件夹中的音乐文件 */

	public final void addMusicFiles(String path) {
		// Depth-first walk: a folder is recursed into at the point it appears in the listing, and
		// a file is appended when its path ends in one of six suffixes. Matching is
		// case-sensitive, so song.MP3 is skipped, and nothing filters duplicates. Example: a
		// folder listing a.mp3, sub and b.txt, with sub holding c.flac, appends a.mp3 then c.flac.
		String[] paths = AppUtils.listFilePaths(path);
		String currentPath;
		for (int i = 0; i < paths.length; i++) {
			currentPath = paths[i];
			if (AppUtils.isFolder(currentPath)) {
				addMusicFiles(currentPath);
			}
			else if (currentPath.endsWith(".mp3") || currentPath.endsWith(".ogg") || currentPath.endsWith(".aac") || currentPath.endsWith(".flac") || currentPath.endsWith(".wav") || currentPath.endsWith(".m4a") ) {
				playlist.add(currentPath);
			}
		}
	}

	//系统和事件监听

	@Override
	public final void initData() {
		//创建
		instance.onCreatedCallback = new StartScanListener(this);
		//点击
		backButton.clickCallback = new ExitWithHintListener(this);
		//点击
		nowPlayingLabel.clickCallback = new BackgroundExitListener(this);
		//销毁
		instance.onDestroyCallback = new StopPlaybackListener(this);
		//点击
		playButton.clickCallback = new PlayPauseListener(this);
		//点击
		nextButton.clickCallback = new NextTrackListener(this);
		//点击
		prevButton.clickCallback = new PreviousTrackListener(this);
		//音乐完成
		audioPlayer.completionListener = new TrackCompletionListener(this);
		//点击
		volumeButton.clickCallback = new OpenVolumePageListener(this);
		//自定义
		countdownTimer.tickListener = new CountdownTickListener(this);
		//自定义
		clockTimer.tickListener = new HourChimeListener(this);
		//自定义
		audioPlayer.tickListener = new ProgressUpdateListener(this);
		//停止
		seekBar.stopListener = new SeekProgressListener(this);
		//点击
		lyricsLabel.clickCallback = new ToggleLyricModeListener(this);
		//自定义
		scanRunner.backgroundTask = new ScanMusicPathTask(this);
		//后置执行
		scanRunner.postExecuteListener = new RestoreLastTrackListener(this);
		//点击
		menuButton.clickCallback = new OpenPlaylistPageListener(this);
		//再次进入
		instance.onResumeCallback = new CompatResumeListener(this);
		//自定义
		screenOffTimer.tickListener = new OpenBlackScreenListener(this);
	}

	//页面外观

	@Override
	public final BaseWidget createContentView() {
		// Builds a 190 by 175 black root with 25 padding. contentLayout stacks the header row, a
		// hidden loading animation and controlLayout, whose children carry weights 15 (hidden
		// lyric panel), 1 (title), 2 (buttons), 1 (seek bar) and 1 (menu, volume and lyric
		// toggle), followed by a hidden holder for the non-visual helpers. Each id passed to setId
		// in this method is distinct.
		AbsoluteContainer rootView = new AbsoluteContainer(this);
		rootView.setPaddingAll(25);
		rootView.setBackgroundColor("#000000");
		rootView.setHeight(175);
		rootView.setSize(190);
		contentLayout = new LinearContainer(this);
		rootView.addChild(contentLayout);
		contentLayout.getLinearLayout().setId(1);
		contentLayout.setHeight(-1);
		contentLayout.setOrientation2(LinearLayout.VERTICAL);
		contentLayout.setSize(-1);
//子内容填充
		infoLayout = new LinearContainer(this);
		contentLayout.addChild(infoLayout);
		infoLayout.getLinearLayout().setId(2);
		infoLayout.setHeight(-1);
		infoLayout.setPaddingLeft(15);
		infoLayout.setOrientation2(LinearLayout.HORIZONTAL);
		infoLayout.setGravity2(Gravity.CENTER_VERTICAL);
		infoLayout.setSize(20);
//子内容填充
		backButton = new ImageWidget(this);
		infoLayout.addChild(backButton);
		backButton.getImageView().setId(3);
		backButton.loadImage("ic_back.png");
		backButton.setHeight(15);
		backButton.setClickable(true);
		backButton.setSize(15);
//子内容填充
		nowPlayingLabel = new TextWidget(this);
		infoLayout.addChild(nowPlayingLabel);
		nowPlayingLabel.getTextView().setId(5);
		nowPlayingLabel.setText2("正在播放");
		nowPlayingLabel.setTypeface2("Bold.ttf");
		nowPlayingLabel.setTextSize2(14);
		nowPlayingLabel.setTextColor2("#FFEB1F1F");
		nowPlayingLabel.setHeight(-2);
		nowPlayingLabel.setOffsetTop(2);
		nowPlayingLabel.setClickable(true);
		nowPlayingLabel.setGravity2(Gravity.CENTER);
		nowPlayingLabel.setSize(-1);
//子内容填充
		timeLayout = new LinearContainer(this);
		infoLayout.addChild(timeLayout);
		timeLayout.getLinearLayout().setId(20);
		timeLayout.setPaddingRight(13);
		timeLayout.setHeight(-1);
		timeLayout.setOrientation2(LinearLayout.HORIZONTAL);
		timeLayout.setGravity2(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		timeLayout.setSize(-1);
//子内容填充
		clockLabel = new TextWidget(this);
		timeLayout.addChild(clockLabel);
		clockLabel.getTextView().setId(24);
		// Placeholder time, replaced in initViews only when the 顶部时间 preference is on.
		clockLabel.setText2("08:16");
		clockLabel.setTypeface2("Regular.ttf");
		clockLabel.setTextSize2(14);
		clockLabel.setTextColor2("#FFFFFF");
		clockLabel.setHeight(-2);
		clockLabel.setOffsetTop(2);
		clockLabel.setMaxLines2(1);
		clockLabel.enableMarquee();
		clockLabel.setGravity2(Gravity.CENTER);
		clockLabel.setSize(-1);
//子内容填充
		loadingImage = new GifViewWrapper(this);
		contentLayout.addChild(loadingImage);
		loadingImage.getView().setId(44);
		loadingImage.loadGif("Loading.gif");
		loadingImage.setVisible(false);
		loadingImage.setHeight(-1);
		loadingImage.startAnimation();
		loadingImage.setHardwareLayer();
		loadingImage.setSize(-1);
//子内容填充
		controlLayout = new LinearContainer(this);
		contentLayout.addChild(controlLayout);
		controlLayout.getLinearLayout().setId(6);
		controlLayout.setHeight(-1);
		controlLayout.setTouchListener();
		controlLayout.setOrientation2(LinearLayout.VERTICAL);
		controlLayout.setSize(-1);
//子内容填充
		lyricPanel = new LrcPanel(this);
		controlLayout.addChild(lyricPanel);
		lyricPanel.getLyricView().setId(45);
		lyricPanel.setOffsetRight(10);
		lyricPanel.setVisible(false);
		lyricPanel.setHeight(-1);
		lyricPanel.setWeight(15);
		lyricPanel.setSize(-1);
//子内容填充
		titleRow = new LinearContainer(this);
		controlLayout.addChild(titleRow);
		titleRow.getLinearLayout().setId(7);
		titleRow.setOffsetLeft(2);
		titleRow.setHeight(-1);
		titleRow.setOrientation2(LinearLayout.VERTICAL);
		titleRow.setWeight(1);
		titleRow.setGravity2(Gravity.CENTER_VERTICAL);
		titleRow.setSize(-2);
//子内容填充
		LinearContainer titleCard = new LinearContainer(this);
		titleRow.addChild(titleCard);
		titleCard.getLinearLayout().setId(11);
		titleCard.setOffsetRight(5);
		titleCard.setRoundedColor("#222222");
		titleCard.setHeight(-1);
		titleCard.setOrientation2(LinearLayout.VERTICAL);
		titleCard.setRoundedCorners();
		titleCard.setSize(-2);
//子内容填充
		titleLabel = new TextWidget(this);
		titleCard.addChild(titleLabel);
		titleLabel.getTextView().setId(47);
		titleLabel.setOffsetLeft(5);
		titleLabel.setText2("Lumora Music");
		titleLabel.setTypeface2("Medium.ttf");
		titleLabel.setTextSize2(16);
		titleLabel.setTextColor2("#FFFFFF");
		titleLabel.setHeight(-1);
		titleLabel.setOneLine();
		titleLabel.setMaxLines2(1);
		titleLabel.setEllipsizeEnd();
		titleLabel.setGravity2(Gravity.CENTER);
		titleLabel.setSize(-2);
//子内容填充
		artistLabel = new TextWidget(this);
		titleCard.addChild(artistLabel);
		artistLabel.getTextView().setId(48);
		artistLabel.setOffsetRight(5);
		// Placeholder artist text; updateMediaInfo copies whatever this label shows into the
		// notification body.
		artistLabel.setText2("其它艺人");
		artistLabel.setTypeface2("Regular.ttf");
		artistLabel.setTextSize2(13);
		artistLabel.setTextColor2("#FFFFFF");
		artistLabel.setHeight(-1);
		artistLabel.setOneLine();
		artistLabel.setMaxLines2(1);
		artistLabel.setEllipsizeEnd();
		artistLabel.setGravity2(Gravity.CENTER);
		artistLabel.setSize(-2);
//子内容填充
		buttonRow = new LinearContainer(this);
		controlLayout.addChild(buttonRow);
		buttonRow.getLinearLayout().setId(8);
		buttonRow.setHeight(-1);
		buttonRow.setOrientation2(LinearLayout.HORIZONTAL);
		buttonRow.setWeight(2);
		buttonRow.setGravity2(Gravity.CENTER);
		buttonRow.setSize(-2);
//子内容填充
		prevButton = new ImageWidget(this);
		buttonRow.addChild(prevButton);
		prevButton.getImageView().setId(12);
		prevButton.loadImage("ic_last.png");
		prevButton.setHeight(40);
		prevButton.setClickable(true);
		prevButton.setTouchListener();
		prevButton.setSize(40);
//子内容填充
		playButton = new ImageWidget(this);
		buttonRow.addChild(playButton);
		playButton.getImageView().setId(13);
		playButton.setOffsetLeft(3);
		playButton.setOffsetRight(3);
		playButton.setOffsetBottom(7);
		playButton.loadImage("ic_play.png");
		playButton.setHeight(45);
		playButton.setOffsetTop(7);
		playButton.setClickable(true);
		playButton.setSize(45);
//子内容填充
		nextButton = new ImageWidget(this);
		buttonRow.addChild(nextButton);
		nextButton.getImageView().setId(14);
		nextButton.loadImage("ic_next.png");
		nextButton.setHeight(40);
		nextButton.setClickable(true);
		nextButton.setSize(40);
//子内容填充
		seekBarRow = new LinearContainer(this);
		controlLayout.addChild(seekBarRow);
		seekBarRow.getLinearLayout().setId(28);
		seekBarRow.setHeight(-1);
		seekBarRow.setOrientation2(LinearLayout.VERTICAL);
		seekBarRow.setWeight(1);
		seekBarRow.setGravity2(Gravity.CENTER);
		seekBarRow.setSize(-2);
//子内容填充
		seekBar = new SeekBarWidget(this);
		seekBarRow.addChild(seekBar);
		seekBar.getSeekBar().setId(39);
		seekBar.setHeight(-1);
		seekBar.setSize(-2);
//子内容填充
		volumeRow = new LinearContainer(this);
		controlLayout.addChild(volumeRow);
		volumeRow.getLinearLayout().setId(9);
		volumeRow.setOffsetRight(5);
		volumeRow.setHeight(-1);
		volumeRow.setOrientation2(LinearLayout.HORIZONTAL);
		volumeRow.setWeight(1);
		volumeRow.setGravity2(Gravity.CENTER);
		volumeRow.setSize(-2);
//子内容填充
		menuButton = new ImageWidget(this);
		volumeRow.addChild(menuButton);
		menuButton.getImageView().setId(31);
		menuButton.setOffsetBottom(10);
		menuButton.loadImage("menu_512x512.png");
		menuButton.setHeight(20);
		menuButton.setClickable(true);
		menuButton.setSize(20);
//子内容填充
		volumeButton = new ImageWidget(this);
		volumeRow.addChild(volumeButton);
		volumeButton.getImageView().setId(15);
		volumeButton.setOffsetBottom(15);
		volumeButton.loadImage("volume_high_96x96.png");
		volumeButton.setHeight(20);
		volumeButton.setOffsetTop(15);
		volumeButton.setClickable(true);
		volumeButton.setSize(20);
//子内容填充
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
//子内容填充
		componentHolder = new LinearContainer(this);
		controlLayout.addChild(componentHolder);
		componentHolder.getLinearLayout().setId(10);
		componentHolder.setVisible(false);
		componentHolder.setHeight(-1);
		componentHolder.setOrientation2(LinearLayout.HORIZONTAL);
		componentHolder.setSize(-2);
//子内容填充
		countdownTimer = new RepeatTimer(this);
		componentHolder.addChild(countdownTimer);
		countdownTimer.getView().setId(19);
		countdownTimer.setHeight(-2);
		countdownTimer.setSize(-2);
//子内容填充
		clockTimer = new RepeatTimer(this);
		componentHolder.addChild(clockTimer);
		clockTimer.getView().setId(23);
		clockTimer.setHeight(-2);
		clockTimer.setSize(-2);
//子内容填充
		scanRunner = new AsyncRunner(this);
		componentHolder.addChild(scanRunner);
		scanRunner.getView().setId(33);
		scanRunner.setHeight(-2);
		scanRunner.setSize(-2);
//子内容填充
		downloadController = new DownloadController(this);
		componentHolder.addChild(downloadController);
		downloadController.getView().setId(40);
		downloadController.setHeight(-2);
		downloadController.setSize(-2);
//子内容填充
		otherDownloadController = new DownloadController(this);
		componentHolder.addChild(otherDownloadController);
		otherDownloadController.getView().setId(41);
		otherDownloadController.setHeight(-2);
		otherDownloadController.setSize(-2);
//子内容填充
		permissionManager = new PermissionManager(this);
		componentHolder.addChild(permissionManager);
		permissionManager.getView().setId(42);
		permissionManager.setHeight(-2);
		permissionManager.setSize(-2);
//子内容填充
		vibrationHelper = new VibrationHelper(this);
		componentHolder.addChild(vibrationHelper);
		vibrationHelper.getView().setId(43);
		vibrationHelper.setHeight(-2);
		vibrationHelper.setSize(-2);

		return rootView;
	}

	//更新通知中的歌曲信息
	public final void updateMediaInfo(){
		// Cancels and reposts the notification with whatever the title and artist labels
		// show right now. Call it after those labels have been updated.
		notificationHelper.cancel();
		//设置通知标题
		notificationHelper.setTitle(titleLabel.getText2());
		//设置通知文本
		notificationHelper.setBody(artistLabel.getText2());
		notificationHelper.show();//修改通知显示
	}
	//校验自定义扫描路径

	public final void validateScanPath() {
		// Only scan mode 3 is checked: if its custom path is not an existing folder, a toast in
		// the chosen language is shown and the mode is stored as 0 in either branch. Example: mode
		// 3 with a path naming a plain file resets to 0, while mode 1 or 2 is left alone whatever
		// the custom path holds.
		if (AppUtils.getPrefIntOrZero("音乐扫描路径") == 3 && !AppUtils.isFolder(AppUtils.getPrefString("音乐自定路径", ""))) {
			if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
				showToast("Path is invalid");
				AppUtils.putPrefInt("音乐扫描路径", 0);
			}
			else {
				showToast("自定义歌单路径无效，已切换为全盘扫描");
				AppUtils.putPrefInt("音乐扫描路径", 0);
			}
		}
	}

	/**
	 * Adds nothing to the base class's creation step.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
