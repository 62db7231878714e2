package com.bridetia.wearmusic.round;

final class ExitRadioAction implements ClickCallback {
    private ShouypdxzActivity radioActivity;

    ExitRadioAction(ShouypdxzActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the radio page and does the same as CloseRadioAction.
        this.radioActivity.finish();
    }
}
