/*
 * On click, closes the player activity by calling its finish method.
 */
package com.bridetia.wearmusic.round;

final class ExitPlayerAction implements ClickCallback {
    private ShouyypbfActivity playerActivity;

    ExitPlayerAction(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onClick() {
        this.playerActivity.finish();
    }
}
