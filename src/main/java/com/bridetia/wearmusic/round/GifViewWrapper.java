/*
 * BaseWidget subclass. buildView creates the ImageView that getImageView casts back. loadGif fills
 * that view from an asset, and startAnimation runs it if the drawable can animate. loadGif has to
 * come first, because startAnimation does nothing while the drawable is not Animatable.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Widget around an ImageView showing an animated GIF from assets.
 */
public final class GifViewWrapper extends BaseWidget {

	public GifViewWrapper(Context context) {
		super(context);
	}

	@Override
	public final View buildView() {
		return new ImageView(context);
	}

	public final ImageView getImageView() {
		return (ImageView) view;
	}

	/**
	 * From API 28 ImageDecoder gives an AnimatedImageDrawable; before that, or when decoding
	 * fails, the first frame is shown as a still image.
	 */
	public final void loadGif(String asset) {
		if (Build.VERSION.SDK_INT >= 28) {
			try {
				// Returning here skips the bitmap path; any exception from decoding falls through
				// to it instead.
				getImageView().setImageDrawable(ImageDecoder.decodeDrawable(
						ImageDecoder.createSource(context.getAssets(), asset)));
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			InputStream inputStream = context.getAssets().open(asset);
			// decodeStream returns null for data it cannot decode, and setting a null bitmap
			// leaves the view without an image.
			getImageView().setImageBitmap(BitmapFactory.decodeStream(inputStream));
			inputStream.close();
		} catch (Exception e) {
			// A missing asset is only logged; the view stays empty.
			e.printStackTrace();
		}
	}

	/**
	 * Only an animated drawable (API 28 and up) moves; a still frame stays as it is.
	 */
	public final void startAnimation() {
		if (getImageView().getDrawable() instanceof Animatable) {
			((Animatable) getImageView().getDrawable()).start();
		}
	}
}
