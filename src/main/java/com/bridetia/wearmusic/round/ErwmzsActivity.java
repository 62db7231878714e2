/*
 * Shows a caption above a 100 by 100 image, centered in a vertical column on a black rounded root.
 * initViews only defers to the base class. initData installs an InputTextListener as paramListener
 * through the static instance. No image is loaded into qrImageView anywhere in this class, and the
 * field is public.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ErwmzsActivity extends BaseActivity {

    /**
     * Points to the last constructed instance; initData sets paramListener through it.
     */
    private static ErwmzsActivity instance;
    private LinearContainer contentLayout;
    private TextWidget captionView;
    public ImageWidget qrImageView;

    public ErwmzsActivity() {
        ErwmzsActivity.instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final void initData() {
        ErwmzsActivity.instance.paramListener = new InputTextListener(this);
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer container = new AbsoluteContainer(this);
        container.setPaddingAll(25);
        container.setRoundedColor("#000000");
        container.setHeight(175);
        container.setSize(190);
        this.contentLayout = new LinearContainer(this);
        container.addChild(this.contentLayout);
        this.contentLayout.getLinearLayout().setId(1);
        this.contentLayout.setHeight(-1);
        this.contentLayout.setOrientation2(LinearLayout.VERTICAL);
        this.contentLayout.setGravity2(Gravity.CENTER);
        this.contentLayout.setSize(-1);
        this.captionView = new TextWidget(this);
        this.contentLayout.addChild(this.captionView);
        this.captionView.getTextView().setId(2);
        // This caption is fixed: no language preference is read on this screen.
        this.captionView.setText2("手机扫码查看");
        this.captionView.setOffsetBottom(7);
        this.captionView.setTypeface2("Medium.ttf");
        this.captionView.setTextSize2(19);
        this.captionView.setTextColor2("#FFFFFF");
        this.captionView.setHeight(-1);
        this.captionView.setOffsetTop(7);
        this.captionView.setGravity2(Gravity.CENTER);
        this.captionView.setSize(-2);
        this.qrImageView = new ImageWidget(this);
        this.contentLayout.addChild(this.qrImageView);
        this.qrImageView.getImageView().setId(3);
        this.qrImageView.setOffsetLeft(7);
        this.qrImageView.setOffsetRight(7);
        // The image is sized 100 by 100 with 7 offset on the left and right.
        this.qrImageView.setHeight(100);
        this.qrImageView.setSize(100);
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
