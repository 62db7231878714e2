package com.bridetia.wearmusic.round;

// 接收输入的文本内容
final class InputTextListener implements ParamListener {
    private ErwmzsActivity activity;

    InputTextListener(ErwmzsActivity activity){
        this.activity = activity;
    }
	@Override
	public void onParam(String result){
		// The received text is the asset name of the image to show.
		activity.qrImageView.loadImage(result);
	};
}
