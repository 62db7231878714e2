/*
 * Shows a black waiting page while a white-noise sound downloads, and wires the download callbacks
 * back to itself. createContentView builds a centered column with the icon, the status text, the
 * progress bar and a DownloadController widget. initViews creates the whitenoise directory, keeps
 * the screen on, marks the page loaded and sets the status text by language. initData attaches the
 * presenter's URL callback, the downloader's progress, done and failure listeners, and a click
 * handler on the column, each built with this page.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Download screen: an icon, a status text and an indeterminate progress bar. downloader carries the
 * progress, done and path listeners.
 */
public class Baizyxz2Activity extends BaseActivity {

    /**
     * Each constructor sets this, so it refers to the latest Baizyxz2Activity. BaizyxzActivity
     * creates one as a field, which also resets it.
     */
    public static Baizyxz2Activity instance;
    /**
     * Building this field runs the BaizybfActivity constructor, which moves
     * BaizybfActivity.instance to this new object.
     */
    public BaseActivity playerActivity = new BaizybfActivity();
    public DownloadPresenter presenter = new DownloadPresenter();
    public TextWidget statusLabel;
    public ProgressComponent progressBar;
    /**
     * Set to true in initViews. Nothing in this class reads it.
     */
    public boolean loaded;
    public DownloadController downloader;

    @Override
    public final void initViews() {
        super.initViews();
        // BaizyxzActivity checks this same directory for each sound's .hmp3 file.
        AppUtils.createFile("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise");
        // Goes through the static instance, which is this page unless another Baizyxz2Activity was
        // constructed after it.
        Baizyxz2Activity.instance.setKeepScreenOn(true);
        this.downloadIcon.loadImage("download_48x48.png");
        this.progressBar.setVisible(true);
        this.loaded = true;
        // Language value 1 gives the English Loading(0%). Any other value shows the Chinese wait
        // text. Either way it replaces the 正在下载 placeholder set in createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.statusLabel.setText2("Loading(0%)");
        } else {
            this.statusLabel.setText2("请稍候");
        }
    }

    @Override
    public final void initData() {
        instance.paramListener = new LoadResourceCallback(this);
        this.presenter.urlCallback = new DownloadUrlHandler(this);
        this.downloader.progressListener = new DownloadProgressListener(this);
        this.downloader.doneListener = new DownloadDoneListener(this);
        this.downloader.failureListener = new DownloadErrorListener(this);
        // layout is made clickable in createContentView, so a tap anywhere on the column reaches
        // this handler.
        this.layout.clickCallback = new BackPressHandler(this);
    }

    public Baizyxz2Activity() {
        instance = this;
    }

    private LinearContainer layout;
    public ImageWidget downloadIcon;
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setBackgroundColor("#000000");
        page.setHeight(175);
        page.setSize(190);
        layout = new LinearContainer(this);
        page.addChild(layout);
        layout.getLinearLayout().setId(0x00000001);
        layout.setHeight(-1);
        layout.setClickable(true);
        layout.setOrientation2(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setSize(-1);
        downloadIcon = new ImageWidget(this);
        layout.addChild(downloadIcon);
        downloadIcon.getImageView().setId(0x00000002);
        downloadIcon.loadImage("download_48x48.png");
        downloadIcon.setHeight(48);
        downloadIcon.setSize(48);
        statusLabel = new TextWidget(this);
        layout.addChild(statusLabel);
        // The status text sits between the icon and the progress bar, with 7 of margin above and
        // below.
        statusLabel.getTextView().setId(0x0000000b);
        statusLabel.setMarginTop(7);
        statusLabel.setMarginBottom(7);
        statusLabel.setText2("正在下载");
        statusLabel.setTypeface2("Regular.ttf");
        statusLabel.setTextSize2(18);
        statusLabel.setTextColor2("#FFFFFF");
        statusLabel.setHeight(-1);
        statusLabel.setGravity(Gravity.CENTER);
        statusLabel.setSize(-2);
        progressBar = new ProgressComponent(this);
        layout.addChild(progressBar);
        progressBar.getProgressBar().setId(0x0000000a);
        progressBar.setHeight(-1);
        // Indeterminate, so the bar animates without showing a percentage.
        progressBar.setIndeterminate2(true);
        progressBar.setSize(-2);
        // initData assigns three listeners on downloader, so this view must be built before initData
        // runs.
        downloader = new DownloadController(this);
        layout.addChild(downloader);
        downloader.getView().setId(0x00000007);
        downloader.setHeight(-2);
        downloader.setSize(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
