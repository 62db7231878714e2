/*
 * Shows a thanks list: a header with a back icon, a title and an optional clock sits above a
 * scroll area whose centred text comes from the asset fans.txt. createContentView builds the tree
 * with the placeholder text "Null", and initData attaches the back, title and clock-tick handlers.
 * initViews uses widgets from both steps: it applies the "顶部时间" and "语言选择" preferences, loads the
 * text, and refreshes the scroll area as its last step.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/***
 * 致谢名单
 */
public class WanzzxmdActivity extends BaseActivity {
    public TextWidget clockText;
    /**
     * Newest constructed instance; initViews passes it, not this, to readAssetText.
     */
    private static WanzzxmdActivity me;
    private LinearContainer rootLayout;
    private LinearContainer toolbarLayout;
    private ImageWidget backButton;
    private TextWidget titleText;
    private ScrollContainer scrollLayout;
    private LinearContainer contentLayout;
    private TextWidget thanksText;
    private RepeatTimer clockTimer;

    public WanzzxmdActivity() {
        me = this;
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
        rootLayout = new LinearContainer(this);
        page.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);


        rootLayout.setHeight(-1);
        rootLayout.setOrientation2(LinearLayout.VERTICAL);
        rootLayout.setSize(-1);
        toolbarLayout = new LinearContainer(this);
        rootLayout.addChild(toolbarLayout);
        toolbarLayout.getLinearLayout().setId(2);


        toolbarLayout.setPaddingRight(13);
        toolbarLayout.setHeight(-1);
        toolbarLayout.setPaddingLeft(13);
        toolbarLayout.setOrientation2(LinearLayout.HORIZONTAL);
        toolbarLayout.setGravity2(Gravity.CENTER_VERTICAL);
        toolbarLayout.setSize(32);
        backButton = new ImageWidget(this);
        toolbarLayout.addChild(backButton);
        backButton.getImageView().setId(3);


        backButton.loadImage("ic_back.png");
        backButton.setHeight(20);
        backButton.setClickable(true);
        backButton.setSize(20);
        titleText = new TextWidget(this);
        toolbarLayout.addChild(titleText);
        titleText.getTextView().setId(4);


        titleText.setText2("致谢名单");
        titleText.setTypeface2("Bold.ttf");
        titleText.setTextSize2(19);
        titleText.setTextColor2("#FFEB1F1F");
        titleText.setHeight(-2);
        titleText.setOffsetTop(2);
        titleText.setClickable(true);
        titleText.setGravity2(Gravity.CENTER);
        titleText.setSize(-1);
        clockText = new TextWidget(this);
        toolbarLayout.addChild(clockText);
        clockText.getTextView().setId(14);


        clockText.setText2("08:16");
        clockText.setTypeface2("Regular.ttf");
        clockText.setTextSize2(19);
        clockText.setTextColor2("#FFFFFF");
        clockText.setHeight(-1);
        clockText.setGravity2(Gravity.RIGHT);
        clockText.setSize(-2);
        scrollLayout = new ScrollContainer(this);
        rootLayout.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(5);


        scrollLayout.setHeight(-1);
        scrollLayout.setSize(-1);
        contentLayout = new LinearContainer(this);
        scrollLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(6);


        contentLayout.setHeight(-1);
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        contentLayout.setGravity2(Gravity.CENTER);
        contentLayout.setSize(-1);
        thanksText = new TextWidget(this);
        contentLayout.addChild(thanksText);
        thanksText.getTextView().setId(7);


        // Placeholder, replaced by the file contents on every initViews call.
        thanksText.setText2("Null");
        thanksText.setTypeface2("Regular.ttf");
        thanksText.setTextSize2(18);
        thanksText.setTextColor2("#FFFFFF");
        thanksText.setHeight(-1);
        thanksText.setGravity2(Gravity.CENTER);
        thanksText.setSize(-2);
        // Empty frame used only as the clock ticker, through ThanksClockTick.
        clockTimer = new RepeatTimer(this);
        contentLayout.addChild(clockTimer);
        clockTimer.createView().setId(11);


        clockTimer.setHeight(-2);
        clockTimer.setSize(-2);
        return page;
    }

    @Override
    public final void initData() {
        backButton.clickCallback = new ThanksBackListener(this);
        titleText.clickCallback = new ThanksCloseListener(this);
        clockTimer.tickListener = new ThanksClockTick(this);
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Defaults to true. When on, the current time shows at once and the ticker runs at 1000;
        // when off, the clock is hidden and the ticker gets 0.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            clockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            clockText.setVisible(true);

            clockTimer.setInterval(1000);
        } else {
            clockText.setVisible(false);
            clockTimer.setInterval(0);
        }
        // Only the value 1 switches the title to English; fans.txt is read the same way in either
        // language.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            titleText.setText2("Thanks");
        }

        // The file is read as utf-8 from assets on each call, and its whole text goes into this
        // one centred widget.
        thanksText.setText2(AppUtils.readAssetText(me, "fans.txt", "utf-8"));

        scrollLayout.refresh();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
