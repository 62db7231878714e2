/*
 * Shows only a centered, animating loading image on a black root and keeps the screen on from
 * initViews. initData connects the input-result callback, the timer's tick listener and a destroy
 * callback; the timer is created in the constructor, and neither it nor pendingMode is configured
 * anywhere in this class.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class JianrjddhkActivity extends BaseActivity {
	public RepeatTimer timer;
	public int pendingMode;
	/**
	 * Set in the constructor to the latest instance; initViews and initData act through it.
	 */
	public static JianrjddhkActivity instance = null;
	public JianrjddhkActivity() {
		timer = new RepeatTimer();
		instance = this;
	}


	private LinearContainer rootLayout;
	private GifViewWrapper loadingImage;

	@Override
	public final void initViews() {
		super.initViews();
		instance.setKeepScreenOn(true);
	}
	//系统和事件监听

	@Override
	public final void initData() {
		//系统
		instance.paramListener = new InputResultListener(this);
		//自定义
		timer.tickListener = new CompatibilityModeListener(this);
		//销毁
		instance.onDestroyCallback = new ClearKeepScreenOnListener();
	}
	//页面外观

	@Override
	public final BaseWidget createContentView() {
		AbsoluteContainer rootView = new AbsoluteContainer(this);
		rootView.setBackgroundColor("#000000");
		rootView.setHeight(175);
		rootView.setSize(190);
//子内容填充
		rootLayout = new LinearContainer(this);
		rootView.addChild(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		rootLayout.setHeight(-1);
		rootLayout.setOrientation2(LinearLayout.VERTICAL);
		rootLayout.setGravity2(Gravity.CENTER);
		rootLayout.setSize(-1);
//子内容填充
		loadingImage = new GifViewWrapper(this);
		rootLayout.addChild(loadingImage);
		loadingImage.getView().setId(4);
		loadingImage.loadGif("Loading.gif");
		loadingImage.setHeight(-1);
		loadingImage.startAnimation();
		loadingImage.setHardwareLayer();
		loadingImage.setSize(-2);
		return rootView;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
