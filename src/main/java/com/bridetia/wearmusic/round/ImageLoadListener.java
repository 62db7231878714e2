/*
 * Takes FileDownloader results for an ImageWidget; only success acts, sending the bytes to
 * setImageBytes.
 */
package com.bridetia.wearmusic.round;

final class ImageLoadListener implements DownloadCallback {

	private ImageWidget owner;

	ImageLoadListener(ImageWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgress(int progress) {

	}

	/**
	 * A failed download leaves the current image unchanged.
	 */
	@Override
	public final void onFailure(String path) {

	}

	@Override
	public final void onSuccess(String path, byte[] bytes) {
		owner.setImageBytes(bytes);
	}

}
