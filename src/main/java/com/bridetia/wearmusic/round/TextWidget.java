/*
 * Base text widget. buildView creates a TextView, and every setter reaches it through getTextView,
 * so a subclass that builds another TextView subtype inherits all the styling methods unchanged.
 * The unnumbered methods such as setText and setFont only forward to the numbered ones. Fonts are
 * loaded through the AssetManager taken in the constructor.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Widget around a TextView. The text setters go through getTextView, so subclasses whose view is
 * a button, check box, radio button or edit text reuse them.
 */
public class TextWidget extends BaseWidget {

	/**
	 * Captured once from the constructor's context and used by setTypeface2 for every font load.
	 */
	public AssetManager assetManager;

	public TextWidget(Context context) {
		super(context);
		assetManager = context.getAssets();
	}

	@Override
	public View buildView() {
		return new TextView(context);
	}

	public TextView getTextView() {
		// Casts view, so it throws ClassCastException if a subclass builds something that is not a
		// TextView.
		return (TextView) view;
	}

	public final void setText2(String text) {
		getTextView().setText(text);
	}

	public String getText2() {
		return getTextView().getText().toString();
	}

	// Size in sp
	public final void setTextSize2(int size) {
		getTextView().setTextSize(size);
	}

	public final void setTextColor2(String color) {
		// Color.parseColor throws IllegalArgumentException for text it cannot parse, e.g. "FF0000"
		// without the leading '#'.
		getTextView().setTextColor(Color.parseColor(color));
	}

	/**
	 * Loads a font file from assets, e.g. "Medium.ttf".
	 */
	public final void setTypeface2(String asset) {
		getTextView().setTypeface(Typeface.createFromAsset(assetManager, asset));
	}

	public final void setMaxLines2(int lines) {
		getTextView().setMaxLines(lines);
	}

	public final void setOneLine() {
		getTextView().setSingleLine(true);
	}

	public final void setMinLinesOne() {
		getTextView().setMinLines(1);
	}

	public final void setEllipsizeEnd() {
		getTextView().setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * 单行自动滚动显示: the text scrolls endlessly; the view is selected so the marquee runs.
	 */
	public final void enableMarquee() {
		TextView textView = getTextView();
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 lets the marquee repeat without limit.
		textView.setMarqueeRepeatLimit(-1);
		textView.setSelected(true);
	}

	public final void setFakeBold() {
		getTextView().getPaint().setFakeBoldText(true);
	}

	public final void setText(String text) {
		setText2(text);
	}

	public final String getText() {
		return getText2();
	}

	public final void setTextColor(String color) {
		setTextColor2(color);
	}

	public final void setTextSize(int size) {
		setTextSize2(size);
	}

	public final void setTypeface(String asset) {
		setTypeface2(asset);
	}

	public final void setFont(String asset) {
		setTypeface2(asset);
	}

	public final void applyStyle() {
		// Only rounds the corners; no text property is changed.
		setRoundedCorners();
	}
}
