/*
 * Builds one song row: a black card wrapping a rounded dark vertical container that holds a title
 * text and a hidden second text. Each view is stored in the row under a string key. The title is
 * then fetched back by its key and set to the base name of the file at index i of songData, which
 * LoadSongListTask fills. The second text keeps its placeholder.
 */
package com.bridetia.wearmusic.round;

import android.view.Gravity;
import android.widget.LinearLayout;

// 歌曲列表项模板
final class SongItemFactory implements TaggedComponentProvider {
    private BoflbActivity activity;

    SongItemFactory(BoflbActivity activity){
        this.activity = activity;
    }
	@Override
	public ComponentContainer getComponent(int i){
        ComponentContainer row = new ComponentContainer();
        LinearContainer 线性布局 = new LinearContainer(activity);
        // Keys belong to this row only, and each getComponent cast must match the type stored
        // under that key.
        row.putComponent("线性布局",线性布局);
        线性布局.getLinearLayout().setId(1);
        线性布局.setHeight(-1);
        线性布局.setSize(-2);
        CardWidget 卡片1 = new CardWidget(activity);
        row.putComponent("卡片1",卡片1);
        线性布局.addChild(卡片1);
        卡片1.getCardView().setId(2);
        卡片1.setRoundedColor("#000000");
        卡片1.setHeight(-1);
        卡片1.setSize(-1);
        LinearContainer 线性布局1 = new LinearContainer(activity);
        row.putComponent("线性布局1",线性布局1);
        卡片1.addChild(线性布局1);
        线性布局1.getLinearLayout().setId(3);
        线性布局1.setTopPaddingDefault();
        线性布局1.setOffsetLeft(5);
        线性布局1.setBottomPaddingDefault();
        线性布局1.setPaddingRight(5);
        线性布局1.setRoundedColor("#222222");
        线性布局1.setHeight(-1);
        线性布局1.setPaddingLeft(5);
        线性布局1.setOrientation2(LinearLayout.VERTICAL);
        线性布局1.setRoundedCorners();
        线性布局1.setSize(-1);
        TextWidget 文本框1 = new TextWidget(activity);
        row.putComponent("文本框1",文本框1);
        线性布局1.addChild(文本框1);
        // Ids 1 to 5 repeat in every row, so they are unique only within one row.
        文本框1.getTextView().setId(4);
        文本框1.setText2("文本框1");
        文本框1.setTypeface2("Medium.ttf");
        文本框1.setTextSize2(19);
        文本框1.setTextColor2("#FFFFFF");
        文本框1.setHeight(-1);
        文本框1.setMaxLines2(1);
        文本框1.setEllipsizeEnd();
        文本框1.setGravity2(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        文本框1.setSize(-2);
        TextWidget 文本框2 = new TextWidget(activity);
        row.putComponent("文本框2",文本框2);
        线性布局1.addChild(文本框2);
        文本框2.getTextView().setId(5);
        文本框2.setOffsetLeft(2);
        文本框2.setText2("文本框2");
        文本框2.setVisible(false);
        文本框2.setTypeface2("Regular.ttf");
        文本框2.setTextSize2(16);
        文本框2.setTextColor2("#FFFFFF");
        文本框2.setHeight(-1);
        文本框2.setMaxLines2(1);
        文本框2.setEllipsizeEnd();
        文本框2.setSize(-2);
        LinearContainer 线性布局1x = (LinearContainer)row.getComponent("线性布局1");
        TextWidget 文本框1x = (TextWidget)row.getComponent("文本框1");
        row.getComponent("文本框2");
        // songData must hold at least i+1 entries for this lookup.
        文本框1x.setText2(AppUtils.getFileBaseName(activity.songData.getString(i)));
        // Uses #222222, the same base color set on the container above, paired with white.
        AppUtils.setRoundButtonColors(线性布局1x, "#222222", "#FFFFFF");
        return row;
    };
}
