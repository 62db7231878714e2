package com.bridetia.wearmusic.round;

/**
 * Sends failure to stopListener and success to dataListener with the downloaded bytes as UTF-8
 * text; progress is ignored.
 */
final class DownloadDataForwarder implements DownloadCallback {
	private DownloadController controller;
	
	DownloadDataForwarder(DownloadController controller) {
		this.controller = controller;
	}

	@Override
	public final void onProgress(int i) {

	}

	@Override
	public final void onFailure(String errorMessage) {
		if (controller.stopListener != null) {
			controller.stopListener.onStop();
		}
	}

	@Override
	public final void onSuccess(String fileName, byte[] fileData) {
		if (controller.dataListener != null) {
			controller.dataListener.onData(new String(fileData, java.nio.charset.StandardCharsets.UTF_8));
		}
	}
	
}
