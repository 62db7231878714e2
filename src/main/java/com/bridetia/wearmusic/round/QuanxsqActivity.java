/*
 * Builds a page with a title and a message saying the app needs the storage and floating-window
 * permissions, plus an exit button inside a container. createContentView hides both the container
 * and the button, and no code here makes them visible. initViews recolors the exit button, and
 * initData gives the exit button, back icon and title exit listeners. The texts stay in Chinese,
 * because this class never reads 语言选择.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class QuanxsqActivity extends BaseActivity {
    private LinearContainer rootBox;

    private LinearContainer headerBox;

    private ImageWidget backIcon;

    private TextWidget titleText;

    private TextWidget messageText;

    private LinearContainer contentBox;

    private ButtonWidget exitButton;

    public QuanxsqActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();
        AppUtils.setRoundButtonColors(this.exitButton, "#222222", "#ffffff");
    }

    @Override
    public final void initData() {
        this.exitButton.clickCallback = new QuanxsqExitListener(this);
        this.backIcon.clickCallback = new QuanxsqBackExitListener(this);
        this.titleText.clickCallback = new QuanxsqTitleExitListener(this);
    }


    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        // Uses setSize(190) for the outer page, where the other pages in this package pass -1.
        page.setSize(190);
        this.rootBox = new LinearContainer(this);
        page.addChild(this.rootBox);
        this.rootBox.getLinearLayout().setId(1);
        this.rootBox.setHeight(-1);
        this.rootBox.setOrientation2(LinearLayout.VERTICAL);
        this.rootBox.setSize(-1);
        this.headerBox = new LinearContainer(this);
        this.rootBox.addChild(this.headerBox);
        this.headerBox.getLinearLayout().setId(2);
        this.headerBox.setPaddingRight(13);
        this.headerBox.setHeight(-1);
        this.headerBox.setPaddingLeft(13);
        this.headerBox.setOrientation2(LinearLayout.HORIZONTAL);
        this.headerBox.setGravity2(Gravity.CENTER_VERTICAL);
        this.headerBox.setSize(32);
        this.backIcon = new ImageWidget(this);
        this.headerBox.addChild(this.backIcon);
        this.backIcon.getImageView().setId(3);
        // Hidden, though it is marked clickable and gets an exit listener in initData.
        this.backIcon.setVisible(false);
        this.backIcon.loadImage("ic_back.png");
        this.backIcon.setHeight(20);
        this.backIcon.setClickable(true);
        this.backIcon.setSize(20);
        this.titleText = new TextWidget(this);
        this.headerBox.addChild(this.titleText);
        this.titleText.getTextView().setId(4);
        this.titleText.setText2("缺少权限");
        this.titleText.setTypeface2("Bold.ttf");
        this.titleText.setTextSize2(19);
        this.titleText.setTextColor2("#FFEB1F1F");
        this.titleText.setHeight(-2);
        this.titleText.setOffsetTop(2);
        // Marked not clickable here, while initData still assigns it an exit callback.
        this.titleText.setClickable(false);
        this.titleText.setGravity2(Gravity.CENTER);
        this.titleText.setSize(-1);
        this.messageText = new TextWidget(this);
        this.rootBox.addChild(this.messageText);
        this.messageText.getTextView().setId(5);
        this.messageText.setText2("抬腕听歌需要“存储空间”权限，来读取手表本地存放的音乐文件。同时需要“悬浮窗”权限，来后台控制播放器。");
        this.messageText.setTypeface2("Regular.ttf");
        this.messageText.setTextSize2(18);
        this.messageText.setTextColor2("#FFFFFF");
        this.messageText.setHeight(-1);
        this.messageText.setSize(-2);
        this.contentBox = new LinearContainer(this);
        this.rootBox.addChild(this.contentBox);
        this.contentBox.getLinearLayout().setId(6);
        // The container and the exit button inside it both start hidden.
        this.contentBox.setVisible(false);
        this.contentBox.setHeight(-1);
        this.contentBox.setOrientation2(LinearLayout.VERTICAL);
        this.contentBox.setGravity2(Gravity.BOTTOM);
        this.contentBox.setSize(-1);
        this.exitButton = new ButtonWidget(this);
        this.contentBox.addChild(this.exitButton);
        this.exitButton.getButton().setId(7);
        this.exitButton.setText2("退出");
        this.exitButton.setVisible(false);
        this.exitButton.setRoundedColor("#333333");
        this.exitButton.setTypeface2("Medium.ttf");
        this.exitButton.setTextSize2(19);
        this.exitButton.setTextColor2("#FFFFFF");
        this.exitButton.setHeight(-1);
        this.exitButton.setRoundedCorners();
        this.exitButton.setSize(-2);
        return page;
    }
}
