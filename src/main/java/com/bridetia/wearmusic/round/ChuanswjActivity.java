/*
 * Shows a help screen with a header holding a back button and title, above a list of four fixed
 * topics. createContentView builds the widgets and fills the list from a brace-delimited literal.
 * initViews refreshes the list, and initData attaches the item-click, back and title handlers,
 * each constructed with this activity.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ChuanswjActivity extends BaseActivity {

    private LinearContainer contentLayout;
    private LinearContainer headerLayout;
    private ImageWidget backButton;
    private TextWidget titleView;
    private ListWidget helpList;
    /**
     * Created together with this activity by the field initializer; no method of this class opens
     * it.
     */
    public BaseActivity qrScreen = new ErwmzsActivity();

    @Override
    public final void initViews() {
        super.initViews();
        // This runs after createContentView has added the items, so the refresh covers them.
        this.helpList.refresh();
    }

    @Override
    public final void initData() {
        this.helpList.itemClickListener = new FaqItemSelectListener(this);
        this.backButton.clickCallback = new FaqBackListener(this);
        this.titleView.clickCallback = new FaqCloseListener(this);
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
        this.headerLayout = new LinearContainer(this);
        this.contentLayout.addChild(this.headerLayout);
        this.headerLayout.getLinearLayout().setId(2);
        this.headerLayout.setPaddingRight(13);
        this.headerLayout.setHeight(-1);
        this.headerLayout.setPaddingLeft(13);
        this.headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
        this.headerLayout.setGravity2(Gravity.CENTER_VERTICAL);
        this.headerLayout.setSize(32);
        this.backButton = new ImageWidget(this);
        this.headerLayout.addChild(this.backButton);
        this.backButton.getImageView().setId(3);
        this.backButton.loadImage("ic_back.png");
        this.backButton.setHeight(20);
        this.backButton.setClickable(true);
        this.backButton.setSize(20);
        this.titleView = new TextWidget(this);
        this.headerLayout.addChild(this.titleView);
        this.titleView.getTextView().setId(4);
        this.titleView.setText2("使用帮助");
        this.titleView.setTypeface2("Bold.ttf");
        this.titleView.setTextSize2(19);
        this.titleView.setTextColor2("#FFEB1F1F");
        this.titleView.setHeight(-2);
        this.titleView.setOffsetTop(2);
        this.titleView.setClickable(true);
        this.titleView.setGravity2(Gravity.CENTER);
        this.titleView.setSize(-1);
        this.helpList = new ListWidget(this);
        this.contentLayout.addChild(this.helpList);
        this.helpList.getListView().setId(16);
        this.helpList.setHeight(-1);
        this.helpList.setLongClickable(false);
        // Items are added only when the list has no adapter yet and the literal contains both
        // braces; a list that already has an adapter keeps its existing content.
        if (this.helpList.adapter == null && ("{音乐传输教程,无法扫描到歌词,歌词乱码解决方法,更多常见问题}".contains("{") && "{音乐传输教程,无法扫描到歌词,歌词乱码解决方法,更多常见问题}".contains("}"))) {
            // Spaces and both braces are stripped, then the text is split on commas. For example,
            // "{a, b}" becomes "a,b" and yields items "a" and "b". This literal yields four items,
            // and text with no comma would become a single item.
            String listContent = "{音乐传输教程,无法扫描到歌词,歌词乱码解决方法,更多常见问题}".replace(" ", "");
            listContent = listContent.replace("{", "");
            listContent = listContent.replace("}", "");
            if (listContent.contains(",")) {
                for (String item : listContent.split(",")) {
                    this.helpList.addItem(item);
                }
            } else {
                this.helpList.addItem(listContent);
            }
        }

        this.helpList.setSize(-1);
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
