/*
 * Builds rows for GeqydgnActivity's folder list. Each getComponent call creates a new widget tree
 * for one position and registers every widget in a ComponentContainer under a fixed name. It then
 * styles the row and fills both text widgets from activity.folderNames. The returned container
 * maps those names to that row's widgets, and nothing is cached or reused between calls.
 */
package com.bridetia.wearmusic.round;

import android.view.Gravity;
import android.widget.LinearLayout;

final class FolderItemFactory implements ComponentProvider {
    /**
     * Supplies folderNames and serves as the Context every widget is built with.
     */
    private GeqydgnActivity activity;

    /**
     * Builds one row: a card around a vertical layout holding a title and a hidden subtitle. Both
     * show folderNames at this position, which must be in range.
     */
    @Override
    public ComponentContainer getComponent(int position) {
        ComponentContainer container = new ComponentContainer();

        // The outer layout is the row's root. The card, the inner layout and the two texts hang
        // below it in that order, and each is added to its parent before it is styled.
        LinearContainer rootLayout = new LinearContainer(activity);
        container.putComponent("线性布局", rootLayout);
        // The fixed IDs 1 to 5 repeat in every row, so they identify a view only within one row.
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setSize(LinearLayout.LayoutParams.WRAP_CONTENT);

        CardWidget card = new CardWidget(activity);
        container.putComponent("卡片1", card);
        rootLayout.addChild(card);
        card.getCardView().setId(2);
        card.setRoundedColor("#000000");
        card.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        card.setSize(LinearLayout.LayoutParams.MATCH_PARENT);

        LinearContainer itemLayout = new LinearContainer(activity);
        container.putComponent("线性布局1", itemLayout);
        card.addChild(itemLayout);
        itemLayout.getLinearLayout().setId(3);
        itemLayout.setTopPaddingDefault();
        itemLayout.setOffsetLeft(5);
        itemLayout.setBottomPaddingDefault();
        itemLayout.setPaddingRight(5);
        itemLayout.setRoundedColor("#222222");
        itemLayout.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        itemLayout.setPaddingLeft(5);
        // The vertical orientation stacks the subtitle under the title whenever the subtitle is
        // shown.
        itemLayout.setOrientation2(LinearLayout.VERTICAL);
        itemLayout.setRoundedCorners();
        itemLayout.setSize(LinearLayout.LayoutParams.MATCH_PARENT);

        TextWidget titleText = new TextWidget(activity);
        container.putComponent("文本框1", titleText);
        itemLayout.addChild(titleText);
        titleText.getTextView().setId(4);
        // This placeholder text is replaced at the end of the method by the folder name.
        titleText.setText2("文本框1");
        titleText.setTypeface2("Regular.ttf");
        titleText.setTextSize2(19);
        titleText.setTextColor2("#FFFFFF");
        titleText.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // One line with an end ellipsis, so a long folder name is cut short instead of wrapping
        // onto a second line.
        titleText.setMaxLines2(1);
        titleText.setEllipsizeEnd();
        // The gravity flags are combined with OR: centred vertically and aligned left.
        titleText.setGravity2(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        titleText.setSize(LinearLayout.LayoutParams.WRAP_CONTENT);

        TextWidget subtitleText = new TextWidget(activity);
        container.putComponent("文本框2", subtitleText);
        itemLayout.addChild(subtitleText);
        subtitleText.getTextView().setId(5);
        subtitleText.setOffsetLeft(10);
        subtitleText.setText2("文本框2");
        // The subtitle is filled with the same text but stays hidden.
        subtitleText.setVisible(false);
        subtitleText.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        subtitleText.setPaddingLeft(10);
        subtitleText.setMaxLines2(1);
        subtitleText.setEllipsizeEnd();
        subtitleText.setSize(LinearLayout.LayoutParams.WRAP_CONTENT);

        // Views are looked up by the names registered above, so those keys must stay identical.
        TextWidget titleView = (TextWidget) container.getComponent("文本框1");
        TextWidget subtitleView = (TextWidget) container.getComponent("文本框2");
        // The row shows #222222 normally and white while pressed, focused or activated, with
        // 15-pixel corners.
        AppUtils.setRoundButtonColors((LinearContainer) container.getComponent("线性布局1"), "#222222", "#FFFFFF");

        // Both texts read the same element; with folderNames ["Pop", "Rock"], position 1 shows
        // "Rock" in each.
        titleView.setText2(this.activity.folderNames.get(position));
        subtitleView.setText2(this.activity.folderNames.get(position));
        return container;
    }

    FolderItemFactory(GeqydgnActivity activity) {this.activity = activity;}
}
