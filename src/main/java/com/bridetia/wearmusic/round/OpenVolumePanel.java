/*
 * Click callback for BaizybfActivity, held as audioPlayerActivity, that opens volumePage again
 * with no parameter on each click.
 */
package com.bridetia.wearmusic.round;

final class OpenVolumePanel implements ClickCallback {
    private BaizybfActivity audioPlayerActivity;

    OpenVolumePanel(BaizybfActivity activity) {
        this.audioPlayerActivity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the page held in volumePage without storing anything first.
        this.audioPlayerActivity.openActivity(this.audioPlayerActivity.volumePage);
    }
}
