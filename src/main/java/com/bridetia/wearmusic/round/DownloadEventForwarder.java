package com.bridetia.wearmusic.round;

/**
 * Sends progress to progressListener, the failure message to failureListener and success to
 * doneListener; null listeners are skipped and the bytes are ignored.
 */
public final class DownloadEventForwarder implements DownloadCallback {
	private DownloadController controller;

	public DownloadEventForwarder(DownloadController controller) {
		this.controller = controller;
	}

	@Override
	public final void onProgress(int i) {
		if (controller.progressListener != null) {
			controller.progressListener.onProgress(i);
		}
	}

	@Override
	public final void onFailure(String errorMessage) {
		if (controller.failureListener != null) {
			controller.failureListener.onFailure(errorMessage);
		}
	}

	@Override
	public final void onSuccess(String fileName, byte[] fileData) {
		if (controller.doneListener != null) {
			controller.doneListener.onDone();
		}
	}
	
}
