/*
 * Shows a volume page: a rounded slider between two clickable icons, with a title row above that
 * is built hidden. createContentView builds the widgets with a placeholder range of 15 and a level
 * of 7. initViews replaces both with the real maximum and current level of the music stream, read
 * from the audio service through the static activeInstance. initData attaches click callbacks to
 * both icons, the back icon and the title.
 */
package com.bridetia.wearmusic.round;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinlkzActivity extends BaseActivity {

	/**
	 * Every constructor call sets this, so it always points at the most recently constructed
	 * instance. initViews reaches the audio service through it rather than through this.
	 */
	public static YinlkzActivity activeInstance;
	public YinlkzActivity() {
		activeInstance = this;
	}

	//[STATEMENT]
	public ProgressComponent volumeSlider;

	//[PAGE-BUILDER]
	private LinearContainer rootLayout;
	private LinearContainer titleBar;
	private ImageWidget backIcon;
	private TextWidget titleText;
	private LinearContainer volumeRow;
	private ImageWidget lowVolumeIcon;
	private ImageWidget mediumVolumeIcon;

	@Override
	public final void initViews() {
		super.initViews();
		// The maximum is set before the level. For example, with a stream maximum of 25 and a
		// current level of 10, the placeholder 7 of 15 becomes 10 of 25.
		volumeSlider.setMax2(((AudioManager)activeInstance.getSystemService(activeInstance.AUDIO_SERVICE)).getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC));
		volumeSlider.setProgress2(((AudioManager)activeInstance.getSystemService(activeInstance.AUDIO_SERVICE)).getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
		// Called once, after both the range and the level have been replaced.
		volumeSlider.refresh();
		AppUtils.setRoundButtonColor(mediumVolumeIcon,"#ffffff");
		AppUtils.setRoundButtonColor(lowVolumeIcon,"#ffffff");
	}

	@Override
	public final void initData() {
		// The two volume icons get step callbacks built with this activity. The back and title
		// callbacks are attached even though their row starts hidden.
		mediumVolumeIcon.clickCallback = new VolumeUpAction(this);
		lowVolumeIcon.clickCallback = new VolumeDownAction(this);
		backIcon.clickCallback = new FinishVolumeAction(this);
		titleText.clickCallback = new FinishVolumeOnTitleAction(this);
	}

	@Override
	public final BaseWidget createContentView() {
		AbsoluteContainer pageBuilder = new AbsoluteContainer(this);
		pageBuilder.setPaddingAll( 25 );
		pageBuilder.setRoundedColor( "#000000" );
		pageBuilder.setHeight( 175 );
		pageBuilder.setSize( 190 );
		//->RootLayout
		rootLayout = new LinearContainer(this);
		pageBuilder.addChild(rootLayout);
		rootLayout.getLinearLayout().setId( 1 );
		rootLayout.setHeight( -1 );
		rootLayout.setOrientation2( LinearLayout.VERTICAL );
		rootLayout.setSize( -1 );
		//-->TitleBar
		titleBar = new LinearContainer(this);
		rootLayout.addChild(titleBar);
		titleBar.getLinearLayout().setId( 2 );
		// The whole title row, including the back icon and the title, is hidden when built, and
		// nothing in this class shows it again.
		titleBar.setVisible( false );
		titleBar.setHeight( -1 );
		titleBar.setPaddingLeft( 13 );
		titleBar.setOrientation2( LinearLayout.HORIZONTAL );
		titleBar.setGravity2(Gravity.CENTER_VERTICAL);
		titleBar.setSize( 20 );
		//--->Back
		backIcon = new ImageWidget( this );
		titleBar.addChild( backIcon );
		backIcon.getImageView().setId( 3 );
		backIcon.loadImage( "ic_back.png" );
		backIcon.setHeight( 15 );
		backIcon.setClickable( true );
		backIcon.setSize( 15 );
		//--->TitleText
		titleText = new TextWidget(this);
		titleBar.addChild(titleText);
		titleText.getTextView().setId( 4 );
		titleText.setText2( "音量控制" );
		titleText.setTextColor2( "#FFEB1F1F" );
		titleText.setHeight( -2 );
		titleText.setOffsetTop( 2 );
		titleText.setClickable( true );
		titleText.setFakeBold();
		titleText.setSize( -1 );
		//-->VolumeRow
		volumeRow = new LinearContainer(this);
		rootLayout.addChild(volumeRow);
		volumeRow.getLinearLayout().setId( 5 );
		volumeRow.setHeight( -1 );
		volumeRow.setOrientation2( LinearLayout.HORIZONTAL );
		volumeRow.setGravity2(Gravity.CENTER);
		volumeRow.setSize( -1 );
		//--->LowVolumeIcon
		lowVolumeIcon = new ImageWidget( this );
		volumeRow.addChild( lowVolumeIcon );
		lowVolumeIcon.getImageView().setId( 6 );
		lowVolumeIcon.setOffsetBottom( 5 );
		lowVolumeIcon.loadImage( "volume_low_96x96.png" );
		lowVolumeIcon.setHeight( 20 );
		lowVolumeIcon.setClickable( true );
		lowVolumeIcon.setSize( -2 );
		//--->VolumeSlider
		volumeSlider = new ProgressComponent(this);
		volumeRow.addChild(volumeSlider);
		volumeSlider.getProgressBar().setId( 7 );
		volumeSlider.setPaddingAll( 5 );
		volumeSlider.setRoundedColor( "#333333" );
		volumeSlider.setHeight( 125 );
		// Placeholder range and level, which initViews overwrites with the music stream's real
		// values.
		volumeSlider.setMax2( 15 );
		volumeSlider.setBackgroundColor( "#FFEB1F1F" );
		volumeSlider.setRoundedCorners();
		volumeSlider.setProgress2( 7 );
		volumeSlider.setSize( 25 );
		//--->MediumVolumeIcon
		mediumVolumeIcon = new ImageWidget( this );
		volumeRow.addChild( mediumVolumeIcon );
		mediumVolumeIcon.getImageView().setId( 8 );
		mediumVolumeIcon.loadImage( "volume_medium_96x96.png" );
		mediumVolumeIcon.setHeight( 20 );
		mediumVolumeIcon.setOffsetTop( 5 );
		mediumVolumeIcon.setClickable( true );
		mediumVolumeIcon.setSize( -2 );
		//<--END
		return pageBuilder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
