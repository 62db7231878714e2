package com.bridetia.wearmusic.round;

final class FinishProgressBackAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    FinishProgressBackAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishProgressAction.
        this.progressActivity.finish();
    }
}
