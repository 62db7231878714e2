/*
 * Builds a confirmation page with a title, a scrollable message and two buttons; MainActivity
 * opens it when its 崩溃了 flag is set. createContentView creates the widgets with Chinese texts.
 * initViews then recolors both buttons and, when 语言选择 is 1, swaps in English texts. initData wires
 * the confirm button to EnableCompatModeListener and the cancel button to CloseConfirmListener.
 * The constructor creates compatModeDetailPage once per page object.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class QiehjrmsActivity extends BaseActivity {
    private LinearContainer rootBox;

    private LinearContainer headerBox;

    private ImageWidget backIcon;

    private TextWidget titleText;


    private ScrollContainer bodyScroll;

    private LinearContainer contentBox;

    private TextWidget messageText;

    private ButtonWidget confirmButton;

    private ButtonWidget cancelButton;
    /**
     * Created once in the constructor and public; this class itself never opens it.
     */
    public BaseActivity compatModeDetailPage;

    public QiehjrmsActivity() {
        this.compatModeDetailPage = new JianrjddhkActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Both buttons get #222222 and #ffffff here, after createContentView gave them #111111
        // fills.
        AppUtils.setRoundButtonColors(this.confirmButton, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.cancelButton, "#222222", "#ffffff");
        // Only the value 1 changes texts, and there is no else branch: any other value keeps the
        // Chinese texts from createContentView.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.titleText.setText2("Security Mode");
            this.messageText.setText2("If a usage exception occurs, open this mode");
            this.confirmButton.setText2("YES");
            this.cancelButton.setText2("CANCEL");
        }
        // Runs after any text change above, in both language cases.
        this.bodyScroll.refresh();
    }

    @Override
    public final void initData() {
        // Both callbacks receive this page; createContentView must have run first, or the button
        // fields are null.
        this.confirmButton.clickCallback = new EnableCompatModeListener(this);
        this.cancelButton.clickCallback = new CloseConfirmListener(this);
    }


    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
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
        // Hidden, and initData gives it no callback.
        this.backIcon.setVisible(false);
        this.backIcon.loadImage("ic_back.png");
        this.backIcon.setHeight(20);
        this.backIcon.setClickable(true);
        this.backIcon.setSize(20);
        this.titleText = new TextWidget(this);
        this.headerBox.addChild(this.titleText);
        this.titleText.getTextView().setId(4);
        this.titleText.setText2("兼容模式");
        this.titleText.setTypeface2("Bold.ttf");
        this.titleText.setTextSize2(19);
        this.titleText.setTextColor2("#FFEB1F1F");
        this.titleText.setHeight(-2);
        this.titleText.setOffsetTop(2);
        this.titleText.setClickable(false);
        this.titleText.setGravity2(Gravity.CENTER);
        this.titleText.setSize(-1);
        this.bodyScroll = new ScrollContainer(this);
        this.rootBox.addChild(this.bodyScroll);
        this.bodyScroll.getScrollView().setId(5);
        this.bodyScroll.setHeight(-1);
        this.bodyScroll.setOffsetTop(0);
        this.bodyScroll.setSize(-1);
        this.contentBox = new LinearContainer(this);
        this.bodyScroll.addChild(this.contentBox);
        this.contentBox.getLinearLayout().setId(6);
        this.contentBox.setHeight(-1);
        this.contentBox.setOrientation2(LinearLayout.VERTICAL);
        this.contentBox.setSize(-1);
        this.messageText = new TextWidget(this);
        this.contentBox.addChild(this.messageText);
        this.messageText.getTextView().setId(19);
        this.messageText.setOffsetRight(7);
        // Kept as is unless initViews switches to English.
        this.messageText.setText2("抬腕听歌播放器出现了闪退等异常问题，请尝试切换兼容模式。切换模式后，若仍出现异常，请与开发者联系报告错误。");
        this.messageText.setTypeface2("Regular.ttf");
        this.messageText.setTextSize2(18);
        this.messageText.setTextColor2("#FFFFFF");
        this.messageText.setHeight(-1);
        this.messageText.setGravity2(Gravity.CENTER);
        this.messageText.setSize(-2);
        this.confirmButton = new ButtonWidget(this);
        this.contentBox.addChild(this.confirmButton);
        this.confirmButton.getButton().setId(8);
        this.confirmButton.setText2("打开兼容模式");
        this.confirmButton.setRoundedColor("#111111");
        this.confirmButton.setTypeface2("Medium.ttf");
        this.confirmButton.setTextSize2(16);
        this.confirmButton.setTextColor2("#FFFFFF");
        this.confirmButton.setHeight(-1);
        // Long clicks are turned off for both buttons, leaving taps to the callbacks set in
        // initData.
        this.confirmButton.setLongClickable(false);
        this.confirmButton.setRoundedCorners();
        this.confirmButton.setSize(-2);
        this.cancelButton = new ButtonWidget(this);
        this.contentBox.addChild(this.cancelButton);
        this.cancelButton.getButton().setId(8);
        this.cancelButton.setOffsetLeft(7);
        this.cancelButton.setOffsetRight(15);
        this.cancelButton.setText2("取消");
        this.cancelButton.setRoundedColor("#111111");
        this.cancelButton.setTypeface2("Medium.ttf");
        this.cancelButton.setTextSize2(16);
        this.cancelButton.setTextColor2("#FFFFFF");
        this.cancelButton.setHeight(-1);
        this.cancelButton.setLongClickable(false);
        this.cancelButton.setRoundedCorners();
        this.cancelButton.setSize(-2);
        return page;
    }
}
