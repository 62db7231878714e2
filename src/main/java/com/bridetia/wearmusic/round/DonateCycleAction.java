/*
 * On click, moves the donation page to the next payment method. It stores the step in the
 * activity's shared type field, rewrites the method label and loads the matching QR image. A
 * language choice of 1 gives English labels, and any other value gives Chinese ones.
 */
package com.bridetia.wearmusic.round;

final class DonateCycleAction implements ClickCallback {
    private Zansewm2Activity donateActivity;

    DonateCycleAction(Zansewm2Activity activity) {
        this.donateActivity = activity;
    }

    @Override
    public final void onClick() {
        // type cycles 0 → 1 → 2 → 0. Each step sets the label and QR image for the next
        // method. Any value outside 0 to 2 leaves everything unchanged.
        if(this.donateActivity.type == 0) {
            // For example, type 0 becomes 1 and shows the AliPay label and image; the return stops
            // this click from also running the type 1 branch below.
            this.donateActivity.type = 1;
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.donateActivity.payMethodText.setText("AliPay");
            }
            else {
                this.donateActivity.payMethodText.setText("使用【支付宝】");
            }
            this.donateActivity.qrImage.loadImage("Qr_AliPay.jpg");
            return;
        }
        if(this.donateActivity.type == 1) {
            this.donateActivity.type = 2;
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.donateActivity.payMethodText.setText("Wechat Pay");
            }
            else {
                this.donateActivity.payMethodText.setText("使用【微信支付】");
            }
            this.donateActivity.qrImage.loadImage("Qr_WechatPay.png");
            return;
        }
        if(this.donateActivity.type == 2) {
            // Wrapping to 0 shows QQ Pay, so three clicks bring the page back to the method it
            // started on.
            this.donateActivity.type = 0;
            if(AppUtils.getPrefIntOrZero("语言选择") == 1) {
                this.donateActivity.payMethodText.setText("QQ Pay");
            }
            else {
                this.donateActivity.payMethodText.setText("使用【QQ钱包】");
            }
            this.donateActivity.qrImage.loadImage("Qr_QQPay.jpg");
        }
    }
}
