/*
 * Counts the player's sleep timer down by one second per tick and exits the app once both minutes
 * and seconds reach zero.
 */
package com.bridetia.wearmusic.round;

final class CountdownTick implements TickListener {
    private ShouyypbfActivity playerActivity;

    CountdownTick(ShouyypbfActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public final void onTick() {
        // elapsedSeconds borrows from timerMinutes like a clock, so 0 and 3 become 59 and 2.
        if(this.playerActivity.elapsedSeconds > 0) {
            --this.playerActivity.elapsedSeconds;
        }
        else {
            this.playerActivity.elapsedSeconds = 59;
            --this.playerActivity.timerMinutes;
        }
        // This is checked after the decrement, so a tick at 0 minutes 1 second reaches 0:00 and
        // exits.
        if(this.playerActivity.elapsedSeconds == 0 && this.playerActivity.timerMinutes == 0) {
            this.playerActivity.exitApp();
        }
    }
}
