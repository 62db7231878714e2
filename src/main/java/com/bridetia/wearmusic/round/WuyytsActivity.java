/*
 * Shows a no-music prompt: a centred column with an icon, a message and an "添加音乐" button.
 * initViews recolours the button and uses English texts when "语言选择" is 1. initData gives the
 * button FinishAndNextAction as its click callback. Constructing the page also builds a
 * ChuanswjActivity instance, which is kept in the public transferPage field.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/***
 * 无音乐提示
 */
public class WuyytsActivity extends BaseActivity {
    private LinearContainer contentLayout;
    private ImageWidget iconView;
    private TextWidget messageText;
    private ButtonWidget addMusicButton;
    public BaseActivity transferPage = new ChuanswjActivity();

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        // 设置页面内边距
        page.setPaddingAll(25);
        // 背景色
        page.setRoundedColor("#000000");
        // 设置页面高度
        page.setHeight(175);
        // 设置页面宽度
        page.setSize(190);


        contentLayout = new LinearContainer(this);
        page.addChild(contentLayout);
        // 设置线性布局容器唯一标识ID
        contentLayout.getLinearLayout().setId(1);


        // 设置线性布局容器高度为填满
        contentLayout.setHeight(-1);
        // 设置线性布局容器子元素为垂直方向显示
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        // 设置线性布局容器子元素为内容重心居中
        contentLayout.setGravity2(Gravity.CENTER);
        // 设置线性布局容器宽度为填满
        contentLayout.setSize(-1);
        iconView = new ImageWidget(this);
        contentLayout.addChild(iconView);
        // 设置无音乐提示图标占位ID
        iconView.getImageView().setId(2);


        // 加载无音乐提示图标
        iconView.loadImage("music_circle_512x512.png");
        // 设置无音乐提示图标控件高度为50
        iconView.setHeight(50);
        // 设置无音乐提示图标控件宽度为50
        iconView.setSize(50);


        messageText = new TextWidget(this);
        contentLayout.addChild(messageText);
        // 设置无音乐提示文本占位ID
        messageText.getTextView().setId(3);
        // 设置无音乐提示文本左右边距
        messageText.setOffsetLeft(7);
        messageText.setOffsetRight(7);
        // 设置无音乐提示文本内容

        messageText.setText2("你尚未添加任何支持的音乐到手表中");
        // 设置无音乐提示文本常规字体样式
        messageText.setTypeface2("Regular.ttf");
        // 设置无音乐提示文本字体大小为18
        messageText.setTextSize2(18);
        // 设置无音乐提示文本字体颜色为白色
        messageText.setTextColor2("#FFFFFF");
        // 设置无音乐提示文本高度为填满
        messageText.setHeight(-1);
        // 设置无音乐提示文本重心居中
        messageText.setGravity2(Gravity.CENTER);
        // 设置无音乐提示文本宽度为包裹内容
        messageText.setSize(-2);


        // Long-click is disabled and the corners rounded; initViews then applies
        // setRoundButtonColors with "#222222" and "#ffffff" on every call.
        addMusicButton = new ButtonWidget(this);
        contentLayout.addChild(addMusicButton);
        // 设置按钮容器占位ID
        addMusicButton.getButton().setId(4);


        // 设置按钮文本显示添加音乐
        addMusicButton.setText2("添加音乐");
        // 设置按钮背景色
        addMusicButton.setRoundedColor("#222222");
        // 设置按钮文本中等字体样式
        addMusicButton.setTypeface2("Medium.ttf");
        // 设置按钮文本字体大小为16
        addMusicButton.setTextSize2(16);
        // 设置按钮文本颜色
        addMusicButton.setTextColor2("#FFFFFF");
        // 设置按钮控件高度为填满
        addMusicButton.setHeight(-1);
        // 设置按钮控件不允许响应长按事件
        addMusicButton.setLongClickable(false);
        // 设置按钮圆角效果
        addMusicButton.setRoundedCorners();
        // 设置按钮控件宽度为包裹内容
        addMusicButton.setSize(-2);
        return page;
    }

    @Override
    public final void initViews() {
        super.initViews();
        AppUtils.setRoundButtonColors(addMusicButton, "#222222", "#ffffff");

        // Only the value 1 switches to English; other values keep the Chinese texts.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            messageText.setText2("You have not added any supported music to the library");
            addMusicButton.setText2("Add Music");
        }


    }

    @Override
    public final void initData() {
        // The callback is constructed with this page, so it can reach the public transferPage
        // field through it.
        addMusicButton.clickCallback = new FinishAndNextAction(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
