package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 无歌单提示
 */
public class WugdtsActivity extends BaseActivity {
    private LinearContainer LinearLayout1;
    private ImageWidget ImageView1;
    private TextWidget TextView1;
    private ButtonWidget Button1;

    /**
     * No-playlist notice: icon, message and a create button, with no header or clock.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(190);
        LinearLayout1 = new LinearContainer(this);
        page.addChild(LinearLayout1);
        LinearLayout1.getLinearLayout().setId(1);


        LinearLayout1.setHeight(-1);
        LinearLayout1.setOrientation2(1);
        LinearLayout1.setGravity2(17);
        LinearLayout1.setSize(-1);
        ImageView1 = new ImageWidget(this);
        LinearLayout1.addChild(ImageView1);
        ImageView1.getImageView().setId(2);


        ImageView1.loadImage("view_list_512x512.png");
        ImageView1.setHeight(50);
        ImageView1.setSize(50);
        TextView1 = new TextWidget(this);
        LinearLayout1.addChild(TextView1);
        TextView1.getTextView().setId(3);


        TextView1.setOffsetLeft(7);
        TextView1.setOffsetRight(7);
        TextView1.setText2("你尚未创建歌单");
        TextView1.setTypeface2("Regular.ttf");
        TextView1.setTextSize2(18);
        TextView1.setTextColor2("#FFFFFF");
        TextView1.setHeight(-1);
        TextView1.setGravity2(17);
        TextView1.setSize(-2);
        Button1 = new ButtonWidget(this);
        LinearLayout1.addChild(Button1);
        Button1.getButton().setId(4);


        Button1.setText2("创建一个");
        Button1.setRoundedColor("#222222");
        Button1.setTypeface2("Medium.ttf");
        Button1.setTextSize2(16);
        Button1.setTextColor2("#FFFFFF");
        Button1.setHeight(-1);
        // Long press is off, so only the click callback set in initData applies.
        Button1.setLongClickable(false);
        Button1.setRoundedCorners();
        Button1.setSize(-2);
        return page;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Normal color #222222 matches the background set in createContentView.
        AppUtils.setRoundButtonColors(Button1, "#222222", "#ffffff");

        // Language 1 switches both texts to English; otherwise the Chinese text stays.
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            TextView1.setText2("You have not created the song list");
            Button1.setText2("Create One");
        }

    }

    @Override
    public final void initData() {
        Button1.clickCallback = new CreatePlaylistAction(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
