/*
 * Shows two actions, delete and rename, as icons with labels in a centered vertical column on a
 * black rounded root. initViews sets both icons' color and switches the labels to English when the
 * language preference is 1. initData attaches a handler to the clickable background column, a
 * param listener, separate click and long-click handlers on the delete icon, and a click handler
 * on the rename icon, each constructed with this activity. listPath is public and is not assigned
 * within this class.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GedczxzActivity extends BaseActivity {

    private static GedczxzActivity instance;
    private LinearContainer contentLayout;
    private ImageWidget deleteIcon;
    private TextWidget deleteLabel;
    private ImageWidget renameIcon;
    private TextWidget renameLabel;
    public String listPath;
    /**
     * Created together with this activity by the field initializer.
     */
    public BaseActivity renamePage = new GedzmmActivity();

    public GedczxzActivity() {
        GedczxzActivity.instance = this;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Both icons get the same #ffffff color here, after createContentView has loaded their
        // images.
        AppUtils.setRoundButtonColor(this.deleteIcon, "#ffffff");
        AppUtils.setRoundButtonColor(this.renameIcon, "#ffffff");
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            this.deleteLabel.setText2("Delete");
            this.renameLabel.setText2("Rename");
        }
    }

    @Override
    public final void initData() {
        // The whole column is made clickable in createContentView, so clicks that reach it go to
        // DeleteListCloseListener.
        this.contentLayout.clickCallback = new DeleteListCloseListener(this);
        GedczxzActivity.instance.paramListener = new DeleteListNameListener(this);
        // Delete has both a click handler and a long-click handler, while rename has only a click
        // handler, matching its setLongClickable(false) in createContentView.
        this.deleteIcon.clickCallback = new DeleteListHintListener(this);
        this.deleteIcon.longClickCallback = new DeleteListConfirmTask(this);
        this.renameIcon.clickCallback = new ShowRenameListener(this);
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
        this.contentLayout.setClickable(true);
        this.contentLayout.setOrientation2(LinearLayout.VERTICAL);
        this.contentLayout.setGravity2(Gravity.CENTER);
        this.contentLayout.setSize(-1);
        this.deleteIcon = new ImageWidget(this);
        this.contentLayout.addChild(this.deleteIcon);
        this.deleteIcon.getImageView().setId(2);
        this.deleteIcon.loadImage("ic_del.png");
        this.deleteIcon.setHeight(50);
        this.deleteIcon.setClickable(true);
        // Long click is enabled here so that the longClickCallback assigned in initData can be
        // triggered.
        this.deleteIcon.setLongClickable(true);
        this.deleteIcon.setAdjustBounds();
        this.deleteIcon.setSize(50);
        this.deleteLabel = new TextWidget(this);
        this.contentLayout.addChild(this.deleteLabel);
        this.deleteLabel.getTextView().setId(3);
        this.deleteLabel.setOffsetLeft(5);
        this.deleteLabel.setText2("删除");
        this.deleteLabel.setTypeface2("Medium.ttf");
        this.deleteLabel.setTextSize2(16);
        this.deleteLabel.setTextColor2("#FFFFFF");
        this.deleteLabel.setHeight(-1);
        this.deleteLabel.setGravity2(Gravity.CENTER);
        this.deleteLabel.setSize(-2);
        this.renameIcon = new ImageWidget(this);
        this.contentLayout.addChild(this.renameIcon);
        this.renameIcon.getImageView().setId(4);
        this.renameIcon.setOffsetLeft(14);
        this.renameIcon.loadImage("ic_rename.png");
        this.renameIcon.setHeight(50);
        this.renameIcon.setClickable(true);
        this.renameIcon.setLongClickable(false);
        this.renameIcon.setAdjustBounds();
        this.renameIcon.setSize(50);
        this.renameLabel = new TextWidget(this);
        this.contentLayout.addChild(this.renameLabel);
        this.renameLabel.getTextView().setId(5);
        this.renameLabel.setOffsetLeft(5);
        this.renameLabel.setText2("重命名");
        this.renameLabel.setTypeface2("Medium.ttf");
        this.renameLabel.setTextSize2(16);
        this.renameLabel.setTextColor2("#FFFFFF");
        this.renameLabel.setHeight(-1);
        this.renameLabel.setGravity2(Gravity.CENTER);
        this.renameLabel.setSize(-2);
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
