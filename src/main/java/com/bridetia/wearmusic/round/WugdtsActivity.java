/*
 * Shows an empty-playlist prompt: a centred column with an icon, a message and a rounded button.
 * initViews recolours the button and swaps both texts to English when "语言选择" is 1. initData gives
 * the button CreatePlaylistAction as its click callback. Unlike the radio and thanks pages, this
 * page has no header, no clock and no static instance.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/***
 * 无歌单提示
 */
public class WugdtsActivity extends BaseActivity {
    private LinearContainer contentLayout;
    private ImageWidget iconView;
    private TextWidget messageText;
    private ButtonWidget createButton;

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(190);
        contentLayout = new LinearContainer(this);
        page.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(1);


        contentLayout.setHeight(-1);
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        contentLayout.setGravity2(Gravity.CENTER);
        contentLayout.setSize(-1);
        iconView = new ImageWidget(this);
        contentLayout.addChild(iconView);
        iconView.getImageView().setId(2);


        iconView.loadImage("view_list_512x512.png");
        iconView.setHeight(50);
        iconView.setSize(50);
        messageText = new TextWidget(this);
        contentLayout.addChild(messageText);
        messageText.getTextView().setId(3);


        messageText.setOffsetLeft(7);
        messageText.setOffsetRight(7);
        messageText.setText2("你尚未创建歌单");
        messageText.setTypeface2("Regular.ttf");
        messageText.setTextSize2(18);
        messageText.setTextColor2("#FFFFFF");
        messageText.setHeight(-1);
        messageText.setGravity2(Gravity.CENTER);
        messageText.setSize(-2);
        // Long-click is turned off here; initViews also passes this button to setRoundButtonColors
        // with "#222222" and "#ffffff".
        createButton = new ButtonWidget(this);
        contentLayout.addChild(createButton);
        createButton.getButton().setId(4);


        createButton.setText2("创建一个");
        createButton.setRoundedColor("#222222");
        createButton.setTypeface2("Medium.ttf");
        createButton.setTextSize2(16);
        createButton.setTextColor2("#FFFFFF");
        createButton.setHeight(-1);
        createButton.setLongClickable(false);
        createButton.setRoundedCorners();
        createButton.setSize(-2);
        return page;
    }

    @Override
    public final void initViews() {
        super.initViews();
        AppUtils.setRoundButtonColors(createButton, "#222222", "#ffffff");

        // Any value other than 1 keeps the Chinese texts set in createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            messageText.setText2("You have not created the song list");
            createButton.setText2("Create One");
        }

    }

    /**
     * Only the button gets a callback here.
     */
    @Override
    public final void initData() {
        createButton.clickCallback = new CreatePlaylistAction(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
