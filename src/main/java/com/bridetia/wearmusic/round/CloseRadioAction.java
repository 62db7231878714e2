package com.bridetia.wearmusic.round;

final class CloseRadioAction implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    CloseRadioAction(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the radio page and does the same as CloseRadioOnTitleAction.
        this.radioActivity.finish();
    }
}
