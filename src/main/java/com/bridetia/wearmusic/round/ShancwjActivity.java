/*
 * Builds a small black action page with three tappable icon-and-label pairs (delete, move, info)
 * stacked in a centred vertical list inside a scroll container. createContentView must run first,
 * because initViews and initData use the widget fields it assigns and those fields are null until
 * then. initViews tints the icons, focuses the scroll container and swaps the labels to English
 * when the stored language choice is 1. initData gives every handler this activity, so the
 * handlers can reach its public fields: the two follow-up pages and filePath.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShancwjActivity extends BaseActivity
{
    /**
     * Each constructor call overwrites this static field, so it refers to the most recently
     * constructed page; initData attaches paramListener through it.
     */
    private static ShancwjActivity instance;

    //模块变量区
    private ScrollContainer contentLayout;
    private LinearContainer listLayout;
	private ImageWidget deleteIcon;
	private TextWidget deleteLabel;
	private ImageWidget moveIcon;
	private TextWidget moveLabel;
	private ImageWidget infoIcon;
	private TextWidget infoLabel;

    //数据变量区
    public BaseActivity trackInfoPage = new YinysxActivity();
    public BaseActivity moveToPage = new GeqydgnActivity();
    /**
     * Nothing in this class assigns filePath; it is public so the handlers, which receive this
     * activity, can read or set it.
     */
    public String filePath;

    public ShancwjActivity() {
        instance = this;
    }

    @Override
    public final BaseWidget createContentView() {
         // Fixed 175-high, 190-wide black root with 25 padding on every side; everything else
         // hangs from the scroll container added next.
         AbsoluteContainer rootPage = new AbsoluteContainer(this);
        rootPage.setPaddingAll(25);
        rootPage.setBackgroundColor("#000000");
        rootPage.setHeight(175);
        rootPage.setSize(190);
        contentLayout = new ScrollContainer(this);
        rootPage.addView(contentLayout);
        contentLayout.setHeight(-1);
        contentLayout.setSize(-1);
        listLayout = new LinearContainer(this);
        contentLayout.addView(listLayout);
        listLayout.getView().setId(1);
        listLayout.setHeight(-1);
        // The list itself is clickable, so a tap on its empty area reaches the clickCallback set
        // in initData, separate from the icon handlers.
        listLayout.setClickable(true);
        listLayout.setOrientation2(LinearLayout.VERTICAL);
        listLayout.setGravity(Gravity.CENTER);
        listLayout.setSize(-1);
        deleteIcon = new ImageWidget(this);
        listLayout.addView(deleteIcon);
        deleteIcon.getView().setId(2);
        deleteIcon.setMarginTop(14);
        deleteIcon.loadImage("ic_del.png");
        deleteIcon.setHeight(50);
        deleteIcon.setClickable(true);
        // Only the delete icon is created highlighted; the move and info icons pass false.
        deleteIcon.setHighlighted(true);
        deleteIcon.setAdjustBounds();
        deleteIcon.setSize(50);
        deleteLabel = new TextWidget(this);
        listLayout.addView(deleteLabel);
        deleteLabel.getView().setId(3);
        deleteLabel.setMarginTop(5);
        deleteLabel.setText("删除");
        deleteLabel.setFont("Medium.ttf");
        deleteLabel.setTextSize(16);
        deleteLabel.setTextColor("#FFFFFF");
        deleteLabel.setHeight(-1);
        deleteLabel.setGravity(Gravity.CENTER);
        deleteLabel.setSize(-2);
        moveIcon = new ImageWidget(this);
        listLayout.addView(moveIcon);
        moveIcon.getView().setId(4);
        moveIcon.setMarginTop(14);
        moveIcon.loadImage("ic_move.png");
        moveIcon.setHeight(50);
        moveIcon.setClickable(true);
        moveIcon.setHighlighted(false);
        moveIcon.setAdjustBounds();
        moveIcon.setSize(50);
        moveLabel = new TextWidget(this);
        listLayout.addView(moveLabel);
        moveLabel.getView().setId(5);
        moveLabel.setMarginTop(5);
        moveLabel.setText("移动");
        moveLabel.setFont("Medium.ttf");
        moveLabel.setTextSize(16);
        moveLabel.setTextColor("#FFFFFF");
        moveLabel.setHeight(-1);
        moveLabel.setGravity(Gravity.CENTER);
        moveLabel.setSize(-2);
        infoIcon = new ImageWidget(this);
        listLayout.addView(infoIcon);
        infoIcon.getView().setId(4);
        infoIcon.setMarginTop(14);
        infoIcon.loadImage("ic_info.png");
        infoIcon.setHeight(50);
        infoIcon.setClickable(true);
        infoIcon.setHighlighted(false);
        infoIcon.setAdjustBounds();
        infoIcon.setSize(50);
        infoLabel = new TextWidget(this);
        listLayout.addView(infoLabel);
        infoLabel.getView().setId(5);
        infoLabel.setMarginTop(5);
        infoLabel.setText("属性");
        infoLabel.setFont("Medium.ttf");
        infoLabel.setTextSize(16);
        infoLabel.setTextColor("#FFFFFF");
        infoLabel.setHeight(-1);
        infoLabel.setGravity(Gravity.CENTER);
        infoLabel.setSize(-2);
        return rootPage;
    }

    @Override
    public final void initViews() {
        super.initViews();
  
		//初始化控件
            AppUtils.setRoundButtonColor(deleteIcon, "#ffffff");
            AppUtils.setRoundButtonColor(infoIcon, "#ffffff");
            AppUtils.setRoundButtonColor(moveIcon, "#ffffff");
            // The scroll container is given focus before the language check; the labels are
            // replaced only when the stored value is exactly 1, so 0 or any other value keeps the
            // Chinese text set at build time.
            contentLayout.focusView();if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            deleteLabel.setText("Delete");
            infoLabel.setText("Attributes");
            moveLabel.setText("Move");
        }
    }

    @Override
    public final void initData() {
        listLayout.clickCallback = new CloseDeleteListener(this);
        // instance is the same object as this unless another page was constructed after this one.
        instance.paramListener = new FilePathSetter(this);
        deleteIcon.clickCallback = new DeleteHintListener(this);
        // A tap and a long press on the delete icon go to different handlers.
        deleteIcon.longClickCallback = new DeleteFileTask(this);
        moveIcon.clickCallback = new ShowMoveToListener(this);
        infoIcon.clickCallback = new ShowTrackInfoListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
