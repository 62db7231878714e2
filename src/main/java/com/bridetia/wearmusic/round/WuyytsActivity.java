package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 无音乐提示
 */
public class WuyytsActivity extends BaseActivity {
    private LinearContainer LinearLayout1;
    private ImageWidget ImageView1;
    private TextWidget TextView1;
    private ButtonWidget Button1;
    /**
     * Public, and built when this page is constructed.
     */
    public BaseActivity class1 = new ChuanswjActivity();

    /**
     * No-music notice: icon, message and an add-music button, with no header or clock.
     */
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


        LinearLayout1 = new LinearContainer(this);
        page.addChild(LinearLayout1);
        // 设置线性布局容器唯一标识ID
        LinearLayout1.getLinearLayout().setId(1);


        // 设置线性布局容器高度为填满
        LinearLayout1.setHeight(-1);
        // 设置线性布局容器子元素为垂直方向显示
        LinearLayout1.setOrientation2(1);
        // 设置线性布局容器子元素为内容重心居中
        LinearLayout1.setGravity2(17);
        // 设置线性布局容器宽度为填满
        LinearLayout1.setSize(-1);
        ImageView1 = new ImageWidget(this);
        LinearLayout1.addChild(ImageView1);
        // 设置无音乐提示图标占位ID
        ImageView1.getImageView().setId(2);


        // 加载无音乐提示图标
        ImageView1.loadImage("music_circle_512x512.png");
        // 设置无音乐提示图标控件高度为50
        ImageView1.setHeight(50);
        // 设置无音乐提示图标控件宽度为50
        ImageView1.setSize(50);


        TextView1 = new TextWidget(this);
        LinearLayout1.addChild(TextView1);
        // 设置无音乐提示文本占位ID
        TextView1.getTextView().setId(3);
        // 设置无音乐提示文本左右边距
        TextView1.setOffsetLeft(7);
        TextView1.setOffsetRight(7);
        // 设置无音乐提示文本内容

        TextView1.setText2("你尚未添加任何支持的音乐到手表中");
        // 设置无音乐提示文本常规字体样式
        TextView1.setTypeface2("Regular.ttf");
        // 设置无音乐提示文本字体大小为18
        TextView1.setTextSize2(18);
        // 设置无音乐提示文本字体颜色为白色
        TextView1.setTextColor2("#FFFFFF");
        // 设置无音乐提示文本高度为填满
        TextView1.setHeight(-1);
        // 设置无音乐提示文本重心居中
        TextView1.setGravity2(17);
        // 设置无音乐提示文本宽度为包裹内容
        TextView1.setSize(-2);


        Button1 = new ButtonWidget(this);
        LinearLayout1.addChild(Button1);
        // 设置按钮容器占位ID
        Button1.getButton().setId(4);


        // 设置按钮文本显示添加音乐
        Button1.setText2("添加音乐");
        // 设置按钮背景色
        Button1.setRoundedColor("#222222");
        // 设置按钮文本中等字体样式
        Button1.setTypeface2("Medium.ttf");
        // 设置按钮文本字体大小为16
        Button1.setTextSize2(16);
        // 设置按钮文本颜色
        Button1.setTextColor2("#FFFFFF");
        // 设置按钮控件高度为填满
        Button1.setHeight(-1);
        // 设置按钮控件不允许响应长按事件
        Button1.setLongClickable(false);
        // 设置按钮圆角效果
        Button1.setRoundedCorners();
        // 设置按钮控件宽度为包裹内容
        Button1.setSize(-2);
        return page;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Normal color #222222 matches the button background set in createContentView; the second
        // color is #ffffff.
        AppUtils.setRoundButtonColors(Button1, "#222222", "#ffffff");

        // Language 1 switches both texts to English; any other value keeps the Chinese text.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            TextView1.setText2("You have not added any supported music to the library");
            Button1.setText2("Add Music");
        }


    }

    @Override
    public final void initData() {
        // The button is the only clickable control on this page, and FinishAndNextAction handles
        // it.
        Button1.clickCallback = new FinishAndNextAction(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
