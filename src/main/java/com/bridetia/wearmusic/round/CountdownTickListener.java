package com.bridetia.wearmusic.round;

final class CountdownTickListener  implements TickListener {
    private JianrbfqActivity activity;

   @Override
   public void onTick() {
        // timerElapsed counts down from 59 and then borrows one from timerDuration. For example,
        // starting at 1 and 0, both reach 0 after 60 ticks.
        if(activity.timerElapsed>0){
            activity.timerElapsed--;
        }else {
            activity.timerElapsed=59;
            activity.timerDuration--;
        }
        if(activity.timerElapsed==0&&activity.timerDuration==0){
            activity.exitApp();
        }
    }

    CountdownTickListener(JianrbfqActivity activity) {this.activity = activity;}
}
