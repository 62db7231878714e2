/*
 * Takes a numeric choice passed as a string and shows the matching QR image with a hint to
 * continue on the phone. A value of 1 loads the feedback code, 2 the website code and 3 the update
 * code.
 */
package com.bridetia.wearmusic.round;

final class FeedbackCallback implements ParamListener {
    private ZansewmActivity feedbackActivity;

    FeedbackCallback(ZansewmActivity activity) {
        this.feedbackActivity = activity;
    }

    @Override
    public final void onParam(String s) {
        // The string is converted again in each check. Any number other than 1, 2 or 3 leaves both
        // the hint and the image unchanged.
        if(AppUtils.toInt(s) == 1) {
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.feedbackActivity.tipText.setText("Open on phone");
            }
            else {
                this.feedbackActivity.tipText.setText("在手机上继续");
            }
            this.feedbackActivity.qrImage.loadImage("Qr_Feedback.jpg");
            return;
        }
        if(AppUtils.toInt(s) == 2) {
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.feedbackActivity.tipText.setText("Open on phone");
            }
            else {
                this.feedbackActivity.tipText.setText("在手机上继续");
            }
            this.feedbackActivity.qrImage.loadImage("Qr_Website.jpg");
            return;
        }
        if(AppUtils.toInt(s) == 3) {
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.feedbackActivity.tipText.setText("Open on phone");
            }
            else {
                // Only this Chinese hint differs: it points to a store detail page to check for
                // updates, while the English text stays the phone hint.
                this.feedbackActivity.tipText.setText("前往酷安详情页检查更新");
            }
            this.feedbackActivity.qrImage.loadImage("Qr_Update.jpg");
        }
    }
}
