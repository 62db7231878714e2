package com.bridetia.wearmusic.round;

final class CountdownTickListener  implements TickListener {
    private JianrbfqActivity activity;

   @Override
   public void onTick() {
        // timerSeconds counts down from 59 and then borrows one from timerMinutes. For example,
        // starting at 1 and 0, both reach 0 after 60 ticks.
        if(activity.timerSeconds>0){
            activity.timerSeconds--;
        }else {
            activity.timerSeconds=59;
            activity.timerMinutes--;
        }
        if(activity.timerSeconds==0&&activity.timerMinutes==0){
            activity.exitApp();
        }
    }

    CountdownTickListener(JianrbfqActivity activity) {this.activity = activity;}
}
