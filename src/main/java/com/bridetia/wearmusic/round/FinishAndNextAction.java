package com.bridetia.wearmusic.round;

final class FinishAndNextAction implements ClickCallback {
    private WuyytsActivity continueActivity;

    FinishAndNextAction(WuyytsActivity activity) {
        this.continueActivity = activity;
    }

    @Override
    public final void onClick() {
        // finish() does not end this method, so transferPage still opens afterwards.
        this.continueActivity.finish();
        this.continueActivity.openActivity(this.continueActivity.transferPage);
    }
}
