/*
 * Shows a page with one centered tip line above a QR image, inside a vertical container on the
 * same black 190 by 175 root as the other pages. The constructor sets the static activeInstance,
 * and initData installs a paramListener on it, built with this activity. initViews adds nothing
 * beyond the base setup.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZansewmActivity extends BaseActivity {

	/**
	 * Every constructor call sets this, so the listener lands on the newest instance, which is
	 * this one unless another was constructed in between.
	 */
	private static ZansewmActivity activeInstance;
	public ZansewmActivity() {
		activeInstance = this;
	}

	//[STATEMENT]
	public ImageWidget qrImage;
	public TextWidget tipText;

	//[PAGE-BUILDER]
	private LinearContainer contentLayout;

	@Override
	public final void initViews() {
		super.initViews();
	}

	@Override
	public final void initData() {
		// This is the page's only wiring. No widget here is marked clickable.
		activeInstance.paramListener = new FeedbackCallback(this);
	}

	@Override
	public final BaseWidget createContentView() {
		AbsoluteContainer pageBuilder = new AbsoluteContainer(this);
		pageBuilder.setPaddingAll( 25 );
		pageBuilder.setRoundedColor( "#000000" );
		pageBuilder.setHeight( 175 );
		pageBuilder.setSize( 190 );
		//->ContentLayout
		contentLayout = new LinearContainer(this);
		pageBuilder.addChild(contentLayout);
		contentLayout.getLinearLayout().setId( 1 );
		contentLayout.setHeight( -1 );
		contentLayout.setOrientation2( LinearLayout.VERTICAL );
		contentLayout.setGravity2( Gravity.CENTER );
		contentLayout.setSize( -1 );
		//-->TipText
		tipText = new TextWidget(this);
		contentLayout.addChild(tipText);
		tipText.getTextView().setId( 2 );
		tipText.setText2( "使用“支付宝”APP扫码" );
		tipText.setTypeface2( "Medium.ttf" );
		tipText.setTextSize2( 19 );
		tipText.setTextColor2( "#FFFFFF" );
		tipText.setHeight( -2 );
		tipText.setGravity2( Gravity.CENTER );
		tipText.setSize( -2 );
		//-->QrImage
		qrImage = new ImageWidget(this);
		contentLayout.addChild(qrImage);
		qrImage.getImageView().setId( 3 );
		qrImage.loadImage( "Qr_AliPay.jpg" );
		qrImage.setMarginDefault();
		qrImage.setHeight( -2 );
		// Unlike the fixed-size QR image on the other payment page, height and size are left to
		// content and bounds adjustment is enabled.
		qrImage.setAdjustBounds();
		qrImage.setSize( -2 );
		//<--END
		return pageBuilder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
