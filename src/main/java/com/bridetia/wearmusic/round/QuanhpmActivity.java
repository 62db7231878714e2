/*
 * Shows a black page filled by one clickable box; tapping it runs CloseExitListener, and initViews
 * asks for the screen to stay on.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.widget.LinearLayout;

public class QuanhpmActivity extends BaseActivity {
    /**
     * Set in the constructor to the latest page object; initViews calls setKeepScreenOn on it,
     * which is this page unless another was constructed later.
     */
    private static QuanhpmActivity instance;
    private LinearContainer rootBox;

    public QuanhpmActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();
        instance.setKeepScreenOn(true);
    }

    @Override
    public final void initData() {
        this.rootBox.clickCallback = new CloseExitListener(this);
    }

    @Override
    public final BaseWidget createContentView() {
        AbsoluteContainer page = new AbsoluteContainer(this);
        page.setRoundedColor("#000000");
        page.setHeight(-1);
        page.setSize(-1);
        this.rootBox = new LinearContainer(this);
        page.addChild(this.rootBox);
        this.rootBox.getLinearLayout().setId(1);
        this.rootBox.setHeight(-1);
        this.rootBox.setClickable(true);
        this.rootBox.setOrientation2(LinearLayout.VERTICAL);
        this.rootBox.setSize(-1);
        return page;
    }
}
