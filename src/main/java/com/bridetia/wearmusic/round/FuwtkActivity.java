/*
 * Presents a terms text with an agree button and an exit button. createContentView places the
 * title above a scroll container whose single vertical column holds the long text followed by both
 * buttons, so the buttons scroll with the text and appear after it. initViews opens preferences
 * under "1001", recolors both buttons and refreshes the scroll area. initData attaches
 * TermsAcceptListener to the agree button and TermsDeclineListener to the exit button.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.widget.LinearLayout;

public class FuwtkActivity extends BaseActivity {

    /**
     * Set by the constructor to the last created instance and passed to openPrefs in initViews.
     */
    private static FuwtkActivity instance;
    private LinearContainer contentLayout;
    private TextWidget titleView;
    private ScrollContainer scrollLayout;
    private LinearContainer footerLayout;
    private TextWidget agreementText;
    private ButtonWidget agreeButton;
    private ButtonWidget exitButton;

    public FuwtkActivity() {
        FuwtkActivity.instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Opened with the static instance, which is this object unless a later FuwtkActivity was
        // constructed.
        AppUtils.openPrefs(FuwtkActivity.instance, "1001");
        // These colors are applied after the #333333 background that createContentView set on both
        // buttons.
        AppUtils.setRoundButtonColors(this.agreeButton, "#222222", "#ffffff");
        AppUtils.setRoundButtonColors(this.exitButton, "#222222", "#ffffff");
        // Refreshed last, after the buttons inside it have been recolored.
        this.scrollLayout.refresh();
    }

    @Override
    public final void initData() {
        this.agreeButton.clickCallback = new TermsAcceptListener(this);
        this.exitButton.clickCallback = new TermsDeclineListener(this);
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer container = new AbsoluteContainer(this);
        container.setPaddingAll(25);
        container.setRoundedColor("#000000");
        container.setHeight(175);
        container.setSize(-1);
        this.contentLayout = new LinearContainer(this);
        container.addChild(this.contentLayout);
        this.contentLayout.getLinearLayout().setId(1);
        this.contentLayout.setHeight(-1);
        this.contentLayout.setOrientation2(LinearLayout.VERTICAL);
        this.contentLayout.setSize(-1);
        this.titleView = new TextWidget(this);
        this.contentLayout.addChild(this.titleView);
        this.titleView.getTextView().setId(2);
        this.titleView.setOffsetLeft(7);
        this.titleView.setOffsetRight(7);
        this.titleView.setText2("抬腕听歌服务条款");
        this.titleView.setTypeface2("Bold.ttf");
        this.titleView.setTextSize2(19);
        this.titleView.setTextColor2("#FFEB1F1F");
        this.titleView.setHeight(-2);
        this.titleView.setOffsetTop(3);
        this.titleView.setSize(-2);
        this.scrollLayout = new ScrollContainer(this);
        this.contentLayout.addChild(this.scrollLayout);
        this.scrollLayout.getScrollView().setId(3);
        this.scrollLayout.setHeight(-1);
        this.scrollLayout.setSize(-1);
        // This column is the only child of scrollLayout and holds agreementText, agreeButton and
        // exitButton in that order.
        this.footerLayout = new LinearContainer(this);
        this.scrollLayout.addChild(this.footerLayout);
        this.footerLayout.getLinearLayout().setId(4);
        this.footerLayout.setHeight(-1);
        this.footerLayout.setOrientation2(LinearLayout.VERTICAL);
        this.footerLayout.setSize(-1);
        this.agreementText = new TextWidget(this);
        this.footerLayout.addChild(this.agreementText);
        this.agreementText.getTextView().setId(5);
        // Newlines separate the numbered paragraphs, and the whole text sits in one TextWidget, so
        // it scrolls as a single block.
        this.agreementText.setText2("1.抬腕听歌是一款手表音乐播放软件，提供设备本地音乐文件的播放和删除功能。\n\n2.为实现上述功能，本应用使用过程中需要调用你的以下设备权限或功能:\n(1)修改或删除您共享存储空间中的内\n容:提供给基础的音乐播操作、下载附加组件等操作\n(2)控制振动器：提供使用定时器、旋转输入时的振动\n(3)阻止设备休眠:在特定情况保证屏幕不会熄灭\n(4)忽略省电策略：保证后台播放的稳定性\n(5)允许应用在后台运行：保证后台播放的稳定性，这可能会造成耗电\n(6)访问互联网：下载附加组件、使用小工具和检查更新\n\n3.如果您不同意我们调用相关设备权限或功能，本应用将无法正常使用。此外，你可以随时退出或卸载本应用来终止我们调用相关设备权限或功能。\n点一下“好”，即表示您同意上述内容，开始使用。\n");
        this.agreementText.setTypeface2("Regular.ttf");
        this.agreementText.setTextSize2(18);
        this.agreementText.setTextColor2("#FFFFFF");
        this.agreementText.setHeight(-2);
        this.agreementText.setSize(-2);
        this.agreeButton = new ButtonWidget(this);
        this.footerLayout.addChild(this.agreeButton);
        this.agreeButton.getButton().setId(6);
        this.agreeButton.setText("好");
        this.agreeButton.setRoundedColor("#333333");
        this.agreeButton.setTypeface("Bold.ttf");
        this.agreeButton.setTextSize(19);
        this.agreeButton.setTextColor("#FFFFFF");
        this.agreeButton.setHeight(-1);
        // Long click is turned off on both buttons, so each one acts only on plain clicks through
        // the callbacks set in initData.
        this.agreeButton.setLongClickable(false);
        this.agreeButton.setRoundedCorners();
        this.agreeButton.setSize(-2);
        this.exitButton = new ButtonWidget(this);
        this.footerLayout.addChild(this.exitButton);
        this.exitButton.getButton().setId(7);
        this.exitButton.setOffsetLeft(7);
        this.exitButton.setOffsetRight(23);
        this.exitButton.setText("退出");
        this.exitButton.setRoundedColor("#333333");
        this.exitButton.setTypeface("Medium.ttf");
        this.exitButton.setTextSize(19);
        this.exitButton.setTextColor("#FFFFFF");
        this.exitButton.setHeight(-1);
        this.exitButton.setLongClickable(false);
        this.exitButton.setRoundedCorners();
        this.exitButton.setSize(-2);
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
