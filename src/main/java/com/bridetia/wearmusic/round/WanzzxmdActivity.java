package com.bridetia.wearmusic.round;

import android.os.Bundle;

/***
 * 致谢名单
 */
public class WanzzxmdActivity extends BaseActivity {
    public TextWidget cockText;
    /**
     * me is static and set by each new instance. initViews passes it as the context for reading
     * the asset.
     */
    private static WanzzxmdActivity me;
    private LinearContainer LinearLayout2;
    private LinearContainer LinearLayout3;
    private ImageWidget ImageView1;
    private TextWidget TextView2;
    private ScrollContainer ScrollView1;
    private LinearContainer LinearLayout5;
    private TextWidget TextView3;
    private RepeatTimer FrameLayout2;

    public WanzzxmdActivity() {
        me = this;
    }

    /**
     * Thanks list page: the same header as the radio picker, then a scrolling, centered text
     * filled from an asset.
     */
    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setPaddingAll(25);
        page.setRoundedColor("#000000");
        page.setHeight(175);
        page.setSize(-1);
        LinearLayout2 = new LinearContainer(this);
        page.addChild(LinearLayout2);
        LinearLayout2.getLinearLayout().setId(1);


        LinearLayout2.setHeight(-1);
        LinearLayout2.setOrientation2(1);
        LinearLayout2.setSize(-1);
        LinearLayout3 = new LinearContainer(this);
        LinearLayout2.addChild(LinearLayout3);
        LinearLayout3.getLinearLayout().setId(2);


        LinearLayout3.setPaddingRight(13);
        LinearLayout3.setHeight(-1);
        LinearLayout3.setPaddingLeft(13);
        LinearLayout3.setOrientation2(0);
        LinearLayout3.setGravity2(16);
        LinearLayout3.setSize(32);
        ImageView1 = new ImageWidget(this);
        LinearLayout3.addChild(ImageView1);
        ImageView1.getImageView().setId(3);


        ImageView1.loadImage("ic_back.png");
        ImageView1.setHeight(20);
        ImageView1.setClickable(true);
        ImageView1.setSize(20);
        TextView2 = new TextWidget(this);
        LinearLayout3.addChild(TextView2);
        TextView2.getTextView().setId(4);


        TextView2.setText2("致谢名单");
        TextView2.setTypeface2("Bold.ttf");
        TextView2.setTextSize2(19);
        TextView2.setTextColor2("#FFEB1F1F");
        TextView2.setHeight(-2);
        TextView2.setOffsetTop(2);
        TextView2.setClickable(true);
        TextView2.setGravity2(17);
        TextView2.setSize(-1);
        cockText = new TextWidget(this);
        LinearLayout3.addChild(cockText);
        cockText.getTextView().setId(14);


        cockText.setText2("08:16");
        cockText.setTypeface2("Regular.ttf");
        cockText.setTextSize2(19);
        cockText.setTextColor2("#FFFFFF");
        cockText.setHeight(-1);
        cockText.setGravity2(5);
        cockText.setSize(-2);
        ScrollView1 = new ScrollContainer(this);
        LinearLayout2.addChild(ScrollView1);
        ScrollView1.getScrollView().setId(5);


        ScrollView1.setHeight(-1);
        ScrollView1.setSize(-1);
        LinearLayout5 = new LinearContainer(this);
        ScrollView1.addChild(LinearLayout5);
        LinearLayout5.getLinearLayout().setId(6);


        LinearLayout5.setHeight(-1);
        LinearLayout5.setOrientation2(1);
        LinearLayout5.setGravity2(17);
        LinearLayout5.setSize(-1);
        TextView3 = new TextWidget(this);
        LinearLayout5.addChild(TextView3);
        TextView3.getTextView().setId(7);


        // "Null" is only a placeholder; initViews always replaces it with the contents of
        // fans.txt.
        TextView3.setText2("Null");
        TextView3.setTypeface2("Regular.ttf");
        TextView3.setTextSize2(18);
        TextView3.setTextColor2("#FFFFFF");
        TextView3.setHeight(-1);
        TextView3.setGravity2(17);
        TextView3.setSize(-2);
        // Empty frame used only as the clock ticker, through PlaylistClockTick.
        FrameLayout2 = new RepeatTimer(this);
        LinearLayout5.addChild(FrameLayout2);
        FrameLayout2.createView().setId(11);


        FrameLayout2.setHeight(-2);
        FrameLayout2.setSize(-2);
        return page;
    }

    @Override
    public final void initData() {
        // Both the back icon and the title are clickable, each with its own action.
        ImageView1.clickCallback = new FinishPlaylistAction(this);
        TextView2.clickCallback = new FinishPlaylistBackAction(this);
        FrameLayout2.tickListener = new PlaylistClockTick(this);
    }

    @Override
    public final void initViews() {
        super.initViews();

        // The top clock counts as on when unset. Interval 0 stops the ticker while the clock is
        // hidden.
        if (AppUtils.getPrefBoolean("顶部时间", true)) {
            cockText.setText2(AppUtils.formatCurrentTime("HH:mm"));
            cockText.setVisible(true);

            FrameLayout2.setInterval(1000);
        } else {
            cockText.setVisible(false);
            FrameLayout2.setInterval(0);
        }
        if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
            TextView2.setText2("Thanks");
        }

        // Read from the asset each time initViews runs and decoded as UTF-8. It stays the same in
        // English mode.
        TextView3.setText2(AppUtils.readAssetText(me, "fans.txt", "utf-8"));

        // Runs after the text is loaded so the scroll view includes it.
        ScrollView1.refresh();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
