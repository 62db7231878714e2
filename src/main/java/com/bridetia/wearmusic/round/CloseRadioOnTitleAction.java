/*
 * Click callback for the radio page's title. It closes that ShouypdxzActivity, returning to the
 * page below it.
 */
package com.bridetia.wearmusic.round;

final class CloseRadioOnTitleAction implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    CloseRadioOnTitleAction(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the radio page and does the same as CloseRadioAction.
        this.radioActivity.finish();
    }
}
