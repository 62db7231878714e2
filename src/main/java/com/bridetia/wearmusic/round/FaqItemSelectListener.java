/*
 * Maps the first four FAQ rows to the images Music_FAQ1.png through Music_FAQ4.png and opens
 * qrScreen with that file name as its parameter.
 */
package com.bridetia.wearmusic.round;

final class FaqItemSelectListener implements ItemClickCallback {
    private ChuanswjActivity activity;

    FaqItemSelectListener(ChuanswjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // Position n opens image n+1, so position 2 opens Music_FAQ3.png; positions above 3 do
        // nothing.
        if (position == 0) {
            activity.openActivityWithParam(activity.qrScreen, "Music_FAQ1.png");
        } else if (position == 1) {
            activity.openActivityWithParam(activity.qrScreen, "Music_FAQ2.png");
        } else if (position == 2) {
            activity.openActivityWithParam(activity.qrScreen, "Music_FAQ3.png");
        } else if (position == 3) {
            activity.openActivityWithParam(activity.qrScreen, "Music_FAQ4.png");
        };
    };
}
