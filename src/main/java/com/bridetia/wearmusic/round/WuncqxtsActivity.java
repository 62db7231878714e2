/*
 * Shows a fixed Chinese notice about test-version access, as an icon above a message. No
 * preference is read, so the message stays Chinese whatever language is chosen. initViews only
 * calls super. initData's single step registers ReloadAction as the destroy callback through the
 * static me.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 无内测权限提示
 */
public class WuncqxtsActivity extends BaseActivity {
    private LinearContainer LinearLayout1;
    private ImageWidget ImageView1;
    private TextWidget TextView2;
    private static WuncqxtsActivity me;

    public WuncqxtsActivity() {
        me = this;
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(190);


        // Orientation and gravity are passed as plain 1 and 17, which equal LinearLayout.VERTICAL
        // and Gravity.CENTER, the constants the other pages pass by name; the message below also
        // uses 17.
        LinearLayout1 = new LinearContainer(this);
        page.addChild(LinearLayout1);
        // 设置线性布局容器占位ID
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
        // 设置提示图标占位ID
        ImageView1.getImageView().setId(2);


        // 加载提示图标
        ImageView1.loadImage("information_512x512.png");
        // 设置提示图标控件高度为50
        ImageView1.setHeight(50);
        // 设置提示图标控件宽度为50
        ImageView1.setSize(50);


        TextView2 = new TextWidget(this);
        LinearLayout1.addChild(TextView2);
        // 设置提示文本占位ID
        TextView2.getTextView().setId(3);

        // 设置提示文本左右边距
        TextView2.setOffsetLeft(7);
        TextView2.setOffsetRight(7);
        // 设置提示文本显示内容
        TextView2.setText2("当前应用为内测版本，您暂无内测权限，请切换稳定版再使用。");
        // 设置提示文本常规字体样式
        TextView2.setTypeface2("Regular.ttf");
        // 设置提示文本字体大小为18
        TextView2.setTextSize2(18);
        // 设置提示文本字体颜色为白色
        TextView2.setTextColor2("#FFFFFF");
        // 设置提示文本高度为填满
        TextView2.setHeight(-1);
        // 设置提示文本重心居中
        TextView2.setGravity2(17);
        // 设置提示文本宽度为包裹内容
        TextView2.setSize(-2);
        return page;
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final void initData() {
        // Registered on me rather than this. Both refer to the same object unless another instance
        // has been constructed since this one.
        me.onDestroyCallback = new ReloadAction(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
