package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 收音机直播播放页
 */
public class ShouyypbfActivity extends BaseActivity {
    public LinearContainer LinearLayout1;
    public TextWidget cockText;
    public TextWidget TextView1;
    public GifViewWrapper gifLayout;
    /**
     * me is public static and overwritten by each new instance. initData registers paramListener
     * and onDestroyCallback through it.
     */
    public static ShouyypbfActivity me;
    public TextWidget TextView2;
    private ImageWidget ImageView1;
    private LinearContainer LinearLayout3;
    private ImageWidget ImageView2;
    public RepeatTimer RingLayout;
    public RepeatTimer TimerFrameLayout;
    /**
     * Reset to 0 whenever initViews starts a timer. timerMinutes holds the timer length read from
     * preferences.
     */
    public int elapsedMinutes;
    public String streamUrl;
    public NotificationHelper playbackHelper = new NotificationHelper();
    public AsyncRunner musicNotificationCreator = new AsyncRunner();
    public BaseActivity yinlkzActivity = new YinlkzActivity();
    public AudioPlayer contentDrawer = new AudioPlayer();
    public int timerMinutes;


    public ShouyypbfActivity() {
        me = this;
    }

    @Override
    public final BaseWidget createContentView() {
        // 创建页面布局构建器
        AbsoluteContainer loCenteredRectLayout = new AbsoluteContainer(this);
        // 设置页面内边距
        loCenteredRectLayout.setPaddingAll(25);
        // 设置页面背景颜色为黑色
        loCenteredRectLayout.setRoundedColor("#000000");
        // 设置页面高度为175
        loCenteredRectLayout.setHeight(175);
        // 设置页面总宽度为190
        loCenteredRectLayout.setSize(190);


        // 创建等待动画视图布局构建器
        gifLayout = new GifViewWrapper(this);
        // Live radio player page. The loading animation is added first and fills the page while
        // the controls below stay hidden.
        loCenteredRectLayout.addChild(gifLayout);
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
        LinearLayout1 = new LinearContainer(this);
        loCenteredRectLayout.addChild(LinearLayout1);
        // 线性布局控件占位ID
        LinearLayout1.getLinearLayout().setId(1);
        // The player controls start hidden, so only the loading animation shows.
        LinearLayout1.setVisible(false);

        // 设置线性盒子布局高度为填满
        LinearLayout1.setHeight(-1);
        // 设置线性盒子布局允许响应用户点击事件
        LinearLayout1.setClickable(true);
        // 设置线性盒子子元素的布局方向为垂直方向
        LinearLayout1.setOrientation2(1);
        // 设置线性盒子子元素重心居中
        LinearLayout1.setGravity2(17);
        // 设置线性布局宽度为填满
        LinearLayout1.setSize(-1);
        cockText = new TextWidget(this);
        LinearLayout1.addChild(cockText);
        // 设置时间文本占位ID
        cockText.getTextView().setId(6);
        // 设置时间文本控件右边距为7
        cockText.setOffsetRight(7);
        // 设置时间文本内容
        cockText.setText2("08:16");
        // 设置时间文本加粗字体显示
        cockText.setTypeface2("Bold.ttf");
        // 设置时间文本字体大小
        cockText.setTextSize2(36);
        // 设置时间文本字体为白色
        cockText.setTextColor2("#FFFFFF");
        // 设置时间文本控件高度为填满
        cockText.setHeight(-1);
        // 设置时间文本内容重心居中
        cockText.setGravity2(17);
        // 设置时间文本控件宽度为包裹内容
        cockText.setSize(-2);


        TextView1 = new TextWidget(this);
        LinearLayout1.addChild(TextView1);
        // 设置电台文本占位ID
        TextView1.getTextView().setId(8);
        // 设置电台文本右边距为7
        TextView1.setOffsetRight(7);
        // 设置电台文本属性
        TextView1.setText2("CNR 中国之声");
        // 设置电台文本中等字体显示
        TextView1.setTypeface2("Medium.ttf");
        // 设置电台文本字体大小为19
        TextView1.setTextSize2(19);
        // 设置电台文本字体颜色为白色
        TextView1.setTextColor2("#FFFFFF");
        // 设置电台文本高度为填满
        TextView1.setHeight(-1);
        // 设置电台文本显示最大行数为一行
        TextView1.setMaxLines2(1);
        // 设置电台文本为单行自动滚动显示
        TextView1.enableMarquee();
        // 设置电台文本重心居中
        TextView1.setGravity2(17);
        // 设置电台文本宽度为包裹内容
        TextView1.setSize(-2);


        // Its click runs ExitPlayerAction (see initData).
        ImageView1 = new ImageWidget(this);
        LinearLayout1.addChild(ImageView1);
        // 设置播放暂停圆形图标占位ID
        ImageView1.getImageView().setId(2);


        // 加载播放暂停圆形图标
        ImageView1.loadImage("ic_pause.png");
        // 设置播放暂停圆形图标控件高度为65
        ImageView1.setHeight(65);
        // 设置播放暂停圆形图标容器允许响应用户点击事件
        ImageView1.setClickable(true);
        // 设置播放暂停圆形图标按比例填充控件
        ImageView1.setAdjustBounds();
        // 设置播放暂停圆形图标控件宽度为65
        ImageView1.setSize(65);


        LinearLayout3 = new LinearContainer(this);
        LinearLayout1.addChild(LinearLayout3);
        // 设置音量调节水平线性布局占位ID
        LinearLayout3.getLinearLayout().setId(4);


        // 设置音量调节线性布局左边距为7
        LinearLayout3.setOffsetLeft(7);
        // 设置音量调节线性布局高度为填满
        LinearLayout3.setHeight(-1);
        // 设置音量调节子元素为水平方向布局
        LinearLayout3.setOrientation2(0);
        // 设置音量调节图标重心居中
        LinearLayout3.setGravity2(17);
        // 设置音量调节线性布局宽度为25
        LinearLayout3.setSize(25);


        // Clicking the volume icon runs OpenTimerAction.
        ImageView2 = new ImageWidget(this);
        LinearLayout3.addChild(ImageView2);
        // 设置音量调节图标占位ID
        ImageView2.getImageView().setId(5);


        // 加载音量调节图标
        ImageView2.loadImage("volume_high_96x96.png");
        // 设置音量调节图标控件高度为25
        ImageView2.setHeight(25);
        // 设置音量调节图标允许响应用户点击事件
        ImageView2.setClickable(true);
        // 设置音量调节图标控件宽度为25
        ImageView2.setSize(25);


        // Empty wrap-content frames used only as tickers: CountdownTick drives the timer and
        // ClockUpdateTick the clock.
        TimerFrameLayout = new RepeatTimer(this);
        LinearLayout1.addChild(TimerFrameLayout);
        // 设置定时器布局占位ID
        TimerFrameLayout.createView().setId(3);


        // 设置定时器布局高度为包裹内容
        TimerFrameLayout.setHeight(-2);
        // 设置定时器布局宽度为包裹内容
        TimerFrameLayout.setSize(-2);
        RingLayout = new RepeatTimer(this);
        LinearLayout1.addChild(RingLayout);
        // 设置时钟刷新布局占位ID
        RingLayout.createView().setId(7);


        // 设置时钟刷新布局高度为包裹内容
        RingLayout.setHeight(-2);
        // 设置时钟刷新布局宽度为包裹内容
        RingLayout.setSize(-2);
        return loCenteredRectLayout;
    }

    @Override
    public final void initData() {

        // Registered on the static me, like onDestroyCallback below.
        me.paramListener = new PlaybackPathSelected(this);

        musicNotificationCreator.backgroundTask = new PlayTrackAction(this);
        ImageView1.clickCallback = new ExitPlayerAction(this);
        me.onDestroyCallback = new StopPlaybackAction(this);
        TimerFrameLayout.tickListener = new CountdownTick(this);
        ImageView2.clickCallback = new OpenTimerAction(this);
        RingLayout.tickListener = new ClockUpdateTick(this);
        // 注册组件的缓冲事件监听器
        contentDrawer.bufferingListener = new ConnectingListener(this);

        // 注册组件的准备事件监听器
        contentDrawer.preparedListener = new ListeningListener(this);
    }

    @Override
    public final void initViews() {
        super.initViews();


        // 设置显示顶部时间
        cockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
        // Unlike the other pages, this clock ignores the top clock preference and is always shown.
        cockText.setVisible(true);

        // The timer ticker is set separately below. A timer length of 0 or unset stops it. Any
        // other value restarts it from elapsedMinutes 0 each time initViews runs.
        RingLayout.setInterval(1000);

        // 设置 按钮圆角颜色
        AppUtils.setRoundButtonColor(ImageView1, "#ffffff");

        // 判断是否开始计时
        if (AppUtils.getPrefIntOrZero("定时时长") == 0) {
            // 禁用时间更新
            TimerFrameLayout.setInterval(0);

            // 停止自动处理事件
            TimerFrameLayout.setRunning(false);
        } else {
            // 设置 开始计时
            timerMinutes = AppUtils.getPrefInt("定时时长");

            // 已计时长清零
            elapsedMinutes = 0;

            // 开始自动处理事件
            TimerFrameLayout.setRunning(true);

            // 设置一秒更新一次
            TimerFrameLayout.setInterval(1000);
            // 判断是否是英文
            if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
                // Language 1 shows the English toast; any other value shows the Chinese one.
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
