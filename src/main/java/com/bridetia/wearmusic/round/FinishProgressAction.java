package com.bridetia.wearmusic.round;

final class FinishProgressAction implements ClickCallback {
    private YinlkzActivity progressActivity;

    FinishProgressAction(YinlkzActivity activity) {
        this.progressActivity = activity;
    }

    @Override
    public final void onClick() {
        // Closes the page and does the same as FinishProgressBackAction.
        this.progressActivity.finish();
    }
}
