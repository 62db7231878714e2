/*
 * Shows an ImageView built by buildView and fills it from bytes, an absolute file path, a URL or
 * an asset name. URLs go to FileDownloader, and ImageLoadListener passes the downloaded bytes back
 * to setImageBytes.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageWidget extends BaseWidget {

	/**
	 * Maps 0 to 6 to ImageView scale types; only index 3, FIT_CENTER, is read here.
	 */
	private static SparseArray scaleTypes = new SparseArray();

	static {
		scaleTypes.put(0, ImageView.ScaleType.CENTER);
		scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
		scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
		scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
		scaleTypes.put(4, ImageView.ScaleType.FIT_END);
		scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
		scaleTypes.put(6, ImageView.ScaleType.MATRIX);
	}

	
	public ImageWidget(Context context) {
		super(context);
	}

	@Override
	public final View buildView() {
		return new ImageView(context);
	}

	public final void setImageBytes(byte[] bytes){
		ImageView imageView = (ImageView) createView();
		// decodeByteArray returns null for bytes it cannot decode, and setting a null bitmap
		// clears the image.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		imageView.setImageBitmap(bitmap); 
	}

	public final void loadImage(String imagePath) {
		// startsWith("http") also matches https; a leading slash means an absolute file, and
		// anything else is taken as a path inside the app's assets.
		if(imagePath.startsWith("http")){
			FileDownloader.download(imagePath, new ImageLoadListener(this));
		}else if(imagePath.startsWith("/")){
			// Load by absolute path
			ImageView imageView = (ImageView) createView();
			// decodeFile returns null when the file is missing or cannot be decoded, which clears
			// the image.
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
			imageView.setImageBitmap(bitmap);
		}else{	
			// Load from assets
			try {
				InputStream inputStream = context.getAssets().open(imagePath);
				Drawable backDrawable = Drawable.createFromStream(inputStream,
						imagePath);
				ImageView imageView = (ImageView) createView();
				imageView.setImageDrawable(backDrawable);
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	   
	public final void setAdjustBounds(){
		ImageView imageView=(ImageView) createView();
		imageView.setAdjustViewBounds(true);
	}
	
	public final void setFitCenter(){
		ImageView imageView=(ImageView) createView();
		imageView.setScaleType((ImageView.ScaleType) scaleTypes.get(3));
	}
	
	public final ImageView getImageView(){
		return (ImageView) createView();
	}
	
	@Override
	public final void setTranslucent(){
		ImageView imageView=(ImageView) createView();
		// Alpha 90 of 255 fades only the image, whereas the base version fades the whole view.
		imageView.setImageAlpha(90);
	}
}
