/*
 * Shows a payment QR code page with a label above the image and a rounded, clickable switch text
 * below. All three widgets are built in createContentView and stored in fields. initViews colors
 * the switch text and, only when the language preference is 1, replaces both texts with English.
 * initData gives the switch text its click callback, built with this activity.
 */
package com.bridetia.wearmusic.round;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Zansewm2Activity extends BaseActivity {

	public int type = 0;

	//[STATEMENT]
	public ImageWidget qrImage;
	/**
	 * Public so code outside this class can change the label and the image shown.
	 */
	public TextWidget payMethodText;

	//[PAGE-BUILDER]
	private LinearContainer headerLayout;
	private TextWidget switchText;

	@Override
	public final void initViews() {
		super.initViews();

		// The first color matches the #333333 resting background set in createContentView only by
		// value, not by sharing one constant.
		AppUtils.setRoundButtonColors(switchText,"#222222","#ffffff");

		if (AppUtils.getPrefIntOrZero("语言选择") == 1) {
			switchText.setText2("Other payment methods");
			payMethodText.setText2("QQ Pay");
		}

	}

	@Override
	public final void initData() {
		// The switch text is the only widget on this page marked clickable, so this is its only
		// click handler.
		switchText.clickCallback = new DonateCycleAction(this);
	}

	@Override
	public final BaseWidget createContentView() {
		AbsoluteContainer pageBuilder = new AbsoluteContainer(this);
		pageBuilder.setPaddingAll( 25 );
		pageBuilder.setRoundedColor( "#000000" );
		pageBuilder.setHeight( 175 );
		pageBuilder.setSize( 190 );
		//->HeaderLayout
		headerLayout = new LinearContainer(this);
		pageBuilder.addChild(headerLayout);
		headerLayout.getLinearLayout().setId( 1 );
		headerLayout.setHeight( -1 );
		headerLayout.setOrientation2( LinearLayout.VERTICAL );
		headerLayout.setGravity2( Gravity.CENTER );
		headerLayout.setSize( -1 );
		//-->PayMethodText
		payMethodText = new TextWidget(this);
		headerLayout.addChild(payMethodText);
		payMethodText.getTextView().setId( 2 );
		payMethodText.setText2( "使用【QQ钱包】" );
		payMethodText.setTypeface2( "Medium.ttf" );
		payMethodText.setTextSize2( 19 );
		payMethodText.setTextColor2( "#FFFFFF" );
		payMethodText.setHeight( -1 );
		payMethodText.setGravity2( Gravity.CENTER );
		payMethodText.setSize( -2 );
		//-->QrImage
		qrImage = new ImageWidget(this);
		headerLayout.addChild(qrImage);
		qrImage.getImageView().setId( 3 );
		qrImage.setOffsetLeft( 7 );
		qrImage.setOffsetRight( 7 );
		qrImage.loadImage("Qr_QQPay.jpg" );
		// The QR image has a fixed 100 by 100 size with an offset of 7 on each side. The other QR
		// page sizes its image to content instead.
		qrImage.setHeight( 100 );
		qrImage.setSize( 100 );
		//-->SwitchText
		switchText = new TextWidget(this);
		headerLayout.addChild(switchText);
		switchText.getTextView().setId( 4 );
		switchText.setText2( "   切换支付方式   " );
		switchText.setPaddingAll( 5 );
		switchText.setRoundedColor( "#333333" );
		switchText.setTypeface2( "Medium.ttf" );
		switchText.setTextSize2( 16 );
		switchText.setTextColor2( "#FFFFFF" );
		switchText.setHeight( -2 );
		switchText.setClickable( true );
		switchText.setRoundedCorners();
		switchText.setGravity2( Gravity.CENTER );
		switchText.setSize( -2 );
		//<--END
		return pageBuilder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
