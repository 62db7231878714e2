/*
 * Builds the live stream player page. A loading GIF fills the page, while a vertical control
 * layout with a clock, station name, pause icon, volume icon and two empty ticker frames starts
 * hidden. initData connects the parameter listener, the background play task, the destroy
 * callback, both tickers, and the audio player's buffering and prepared listeners. Every one of
 * these receives this page, so public fields such as elapsedSeconds, timerMinutes, streamUrl and
 * audioPlayer are reachable from them. initViews starts the clock ticker at 1000 and, when "定时时长"
 * is non-zero, also starts the countdown.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/***
 * 收音机直播播放页
 */
public class ShouyypbfActivity extends BaseActivity {
    public LinearContainer controlLayout;
    public TextWidget clockText;
    public TextWidget stationLabel;
    public GifViewWrapper gifLayout;
    /**
     * Set by each constructor call to the newest instance; initData registers the parameter
     * listener and the destroy callback through it.
     */
    public static ShouyypbfActivity me;
    public TextWidget TextView2;
    private ImageWidget pauseIcon;
    private LinearContainer volumeLayout;
    private ImageWidget volumeIcon;
    public RepeatTimer clockTicker;
    public RepeatTimer timerTicker;
    /**
     * Seconds counted for the countdown. initViews sets it to 0 whenever the countdown is enabled
     * and leaves it untouched when it is disabled.
     */
    public int elapsedSeconds;
    public String streamUrl;
    /**
     * Helper objects created together with the page; in initData, playRunner gets its background
     * task and audioPlayer gets its two listeners.
     */
    public NotificationHelper notification = new NotificationHelper();
    public AsyncRunner playRunner = new AsyncRunner();
    public BaseActivity yinlkzActivity = new YinlkzActivity();
    public AudioPlayer audioPlayer = new AudioPlayer();
    /**
     * Copied from "定时时长" in initViews only when that value is non-zero; otherwise it keeps
     * whatever it held before.
     */
    public int timerMinutes;


    public ShouyypbfActivity() {
        me = this;
    }

    @Override
    public final BaseWidget createContentView() {
        // 创建页面布局构建器
        AbsoluteContainer page = new AbsoluteContainer(this);
        // 设置页面内边距
        page.setPaddingAll(25);
        // 设置页面背景颜色为黑色
        page.setRoundedColor("#000000");
        // 设置页面高度为175
        page.setHeight(175);
        // 设置页面总宽度为190
        page.setSize(190);


        // 创建等待动画视图布局构建器
        gifLayout = new GifViewWrapper(this);
        page.addChild(gifLayout);
        // 设置等待动画图片控件占位ID
        gifLayout.getView().setId(10);

        // 设置等待动画视图为Loading.gif
        gifLayout.loadGif("Loading.gif");
        // 设置等待动画视图高度为填满
        gifLayout.setHeight(-1);
        // 启动等待动画
        gifLayout.startAnimation();
        gifLayout.setHardwareLayer();
        // 设置等待动画视图宽度为填满
        gifLayout.setSize(-1);

        // 创建线性盒子布局构建器
        controlLayout = new LinearContainer(this);
        page.addChild(controlLayout);
        // 线性布局控件占位ID
        controlLayout.getLinearLayout().setId(1);
        // Starts hidden, so only the loading GIF shows at first; no method in this class makes it
        // visible.
        controlLayout.setVisible(false);

        // 设置线性盒子布局高度为填满
        controlLayout.setHeight(-1);
        // 设置线性盒子布局允许响应用户点击事件
        controlLayout.setClickable(true);
        // 设置线性盒子子元素的布局方向为垂直方向
        controlLayout.setOrientation2(LinearLayout.VERTICAL);
        // 设置线性盒子子元素重心居中
        controlLayout.setGravity2(Gravity.CENTER);
        // 设置线性布局宽度为填满
        controlLayout.setSize(-1);
        clockText = new TextWidget(this);
        controlLayout.addChild(clockText);
        // 设置时间文本占位ID
        clockText.getTextView().setId(6);
        // 设置时间文本控件右边距为7
        clockText.setOffsetRight(7);
        // 设置时间文本内容
        clockText.setText2("08:16");
        // 设置时间文本加粗字体显示
        clockText.setTypeface2("Bold.ttf");
        // 设置时间文本字体大小
        clockText.setTextSize2(36);
        // 设置时间文本字体为白色
        clockText.setTextColor2("#FFFFFF");
        // 设置时间文本控件高度为填满
        clockText.setHeight(-1);
        // 设置时间文本内容重心居中
        clockText.setGravity2(Gravity.CENTER);
        // 设置时间文本控件宽度为包裹内容
        clockText.setSize(-2);


        stationLabel = new TextWidget(this);
        controlLayout.addChild(stationLabel);
        // 设置电台文本占位ID
        stationLabel.getTextView().setId(8);
        // 设置电台文本右边距为7
        stationLabel.setOffsetRight(7);
        // 设置电台文本属性
        stationLabel.setText2("CNR 中国之声");
        // 设置电台文本中等字体显示
        stationLabel.setTypeface2("Medium.ttf");
        // 设置电台文本字体大小为19
        stationLabel.setTextSize2(19);
        // 设置电台文本字体颜色为白色
        stationLabel.setTextColor2("#FFFFFF");
        // 设置电台文本高度为填满
        stationLabel.setHeight(-1);
        // 设置电台文本显示最大行数为一行
        stationLabel.setMaxLines2(1);
        // 设置电台文本为单行自动滚动显示
        stationLabel.enableMarquee();
        // 设置电台文本重心居中
        stationLabel.setGravity2(Gravity.CENTER);
        // 设置电台文本宽度为包裹内容
        stationLabel.setSize(-2);


        // initData wires this icon to ExitPlayerAction.
        pauseIcon = new ImageWidget(this);
        controlLayout.addChild(pauseIcon);
        // 设置播放暂停圆形图标占位ID
        pauseIcon.getImageView().setId(2);


        // 加载播放暂停圆形图标
        pauseIcon.loadImage("ic_pause.png");
        // 设置播放暂停圆形图标控件高度为65
        pauseIcon.setHeight(65);
        // 设置播放暂停圆形图标容器允许响应用户点击事件
        pauseIcon.setClickable(true);
        // 设置播放暂停圆形图标按比例填充控件
        pauseIcon.setAdjustBounds();
        // 设置播放暂停圆形图标控件宽度为65
        pauseIcon.setSize(65);


        volumeLayout = new LinearContainer(this);
        controlLayout.addChild(volumeLayout);
        // 设置音量调节水平线性布局占位ID
        volumeLayout.getLinearLayout().setId(4);


        // 设置音量调节线性布局左边距为7
        volumeLayout.setOffsetLeft(7);
        // 设置音量调节线性布局高度为填满
        volumeLayout.setHeight(-1);
        // 设置音量调节子元素为水平方向布局
        volumeLayout.setOrientation2(LinearLayout.HORIZONTAL);
        // 设置音量调节图标重心居中
        volumeLayout.setGravity2(Gravity.CENTER);
        // 设置音量调节线性布局宽度为25
        volumeLayout.setSize(25);


        // Clicking the volume icon runs OpenVolumeAction.
        volumeIcon = new ImageWidget(this);
        volumeLayout.addChild(volumeIcon);
        // 设置音量调节图标占位ID
        volumeIcon.getImageView().setId(5);


        // 加载音量调节图标
        volumeIcon.loadImage("volume_high_96x96.png");
        // 设置音量调节图标控件高度为25
        volumeIcon.setHeight(25);
        // 设置音量调节图标允许响应用户点击事件
        volumeIcon.setClickable(true);
        // 设置音量调节图标控件宽度为25
        volumeIcon.setSize(25);


        // Two empty wrap-content frames serve only as tickers: timerTicker drives CountdownTick
        // and clockTicker drives ClockUpdateTick.
        timerTicker = new RepeatTimer(this);
        controlLayout.addChild(timerTicker);
        // 设置定时器布局占位ID
        timerTicker.createView().setId(3);


        // 设置定时器布局高度为包裹内容
        timerTicker.setHeight(-2);
        // 设置定时器布局宽度为包裹内容
        timerTicker.setSize(-2);
        clockTicker = new RepeatTimer(this);
        controlLayout.addChild(clockTicker);
        // 设置时钟刷新布局占位ID
        clockTicker.createView().setId(7);


        // 设置时钟刷新布局高度为包裹内容
        clockTicker.setHeight(-2);
        // 设置时钟刷新布局宽度为包裹内容
        clockTicker.setSize(-2);
        return page;
    }

    @Override
    public final void initData() {

        // Set through the static me, the newest instance, like the destroy callback below.
        me.paramListener = new StreamUrlReceived(this);

        playRunner.backgroundTask = new PlayTrackAction(this);
        pauseIcon.clickCallback = new ExitPlayerAction(this);
        me.onDestroyCallback = new StopPlaybackAction(this);
        timerTicker.tickListener = new CountdownTick(this);
        volumeIcon.clickCallback = new OpenVolumeAction(this);
        clockTicker.tickListener = new ClockUpdateTick(this);
        // 注册组件的缓冲事件监听器
        audioPlayer.bufferingListener = new ConnectingListener(this);

        // 注册组件的准备事件监听器
        audioPlayer.preparedListener = new ListeningListener(this);
    }

    /**
     * The zero test reads the timer length with getPrefIntOrZero, and the stored value is read
     * again with getPrefInt. Example: with "定时时长" at 30, timerMinutes becomes 30, elapsedSeconds 0
     * and timerTicker runs at 1000; with 0 the ticker gets interval 0 and is stopped.
     */
    @Override
    public final void initViews() {
        super.initViews();


        // 设置显示顶部时间
        clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
        // This page always shows its clock; unlike the picker and thanks pages, it does not check
        // "顶部时间".
        clockText.setVisible(true);

        // The timer ticker is set separately below. A timer length of 0 or unset stops it. Any
        // other value restarts it from elapsedSeconds 0 each time initViews runs.
        clockTicker.setInterval(1000);

        // 设置 按钮圆角颜色
        AppUtils.setRoundButtonColor(pauseIcon, "#ffffff");

        // 判断是否开始计时
        if (AppUtils.getPrefIntOrZero("定时时长") == 0) {
            // 禁用时间更新
            timerTicker.setInterval(0);

            // 停止自动处理事件
            timerTicker.setRunning(false);
        } else {
            // 设置 开始计时
            timerMinutes = AppUtils.getPrefInt("定时时长");

            // 已计时长清零
            elapsedSeconds = 0;

            // 开始自动处理事件
            timerTicker.setRunning(true);

            // 设置一秒更新一次
            timerTicker.setInterval(1000);
            // 判断是否是英文
            if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
                // The toast follows "语言选择": 1 gives English, any other value gives Chinese.
                showToast("Timing is enabled");
            } else {
                showToast("定时已启用");
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
