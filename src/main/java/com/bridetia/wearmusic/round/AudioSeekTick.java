/*
 * Each tick refreshes the time label with the current HH:mm time. When the shared media player
 * nears the end of its track, it seeks back to 5000 ms, so playback keeps looping from there.
 */
package com.bridetia.wearmusic.round;

final class AudioSeekTick implements TickListener {
    private BaizybfActivity audioPlayerActivity;

    AudioSeekTick(BaizybfActivity activity) {
        this.audioPlayerActivity = activity;
    }

    @Override
    public final void onTick() {
        this.audioPlayerActivity.timeLabel.setText(AppUtils.formatCurrentTime("HH:mm"));
        int position = AppUtils.isPrepared || AppUtils.mediaPlayer == null ? 0 : AppUtils.mediaPlayer.getCurrentPosition();
        int duration = AppUtils.isPrepared || AppUtils.mediaPlayer == null ? 0 : AppUtils.mediaPlayer.getDuration();
        // For example, a duration of 180000 gives 175000, so a position of 176000 triggers the
        // seek.
        int validDuration = duration - 5000;
        // Within the last 5 seconds, jump back to the 5 second mark
        if(position > validDuration) {
            if(!AppUtils.isPrepared && AppUtils.mediaPlayer != null) {
                AppUtils.mediaPlayer.seekTo(5000);
            }
        }
    }
}
