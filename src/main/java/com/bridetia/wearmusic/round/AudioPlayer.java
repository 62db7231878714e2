/*
 * Owns one MediaPlayer and passes its buffering, prepared and completion events to public listener
 * fields through small adapter classes. A Timer task checks every millisecond. While the player is
 * playing, it posts to a PositionHandler bound to the looper of the thread that built this object,
 * and that handler reports the position. setSource resets the player and prepares it
 * asynchronously; autoPlay decides whether playback starts once preparation finishes.
 */
package com.bridetia.wearmusic.round;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放器
 */
public final class AudioPlayer extends BaseWidget2 {
	OnPositionListener positionListener;
	public TickListener tickListener;

    public BufferingListener bufferingListener;
    public PreparedListener preparedListener;
    public CompletionListener completionListener;

    /**
     * 是否自动播放
     */
    boolean autoPlay = true;

    public MediaPlayer player = new MediaPlayer();
    /**
     * Refers to the MediaPlayer that player held at construction, so reassigning player later does
     * not change it.
     */
    public final MediaPlayer mediaPlayer = player;
    private Timer timer = new Timer();
    private TimerTask timerTask;
    // 将歌曲的目前时间传入ui线程
    Handler handler;

	/**
	 * 初始化并启用播放器
	 */
    public AudioPlayer() {
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);// 播放音乐流
        player.setOnBufferingUpdateListener(new PlayerBufferingListener(this));
        player.setOnPreparedListener(new PlayerPreparedListener(this));
        player.setOnCompletionListener(new PlayerCompletionListener(this));

        // 定时检查播放进度
        timerTask = new PositionTimerTask(this);
        // 设置定时器每1毫秒执行次timerTask操作
        timer.schedule(timerTask, 0, 1);

        handler = new PositionHandler(this);
	}

    /**
     * 跳转到指定进度
     */
    public final void seekTo(int msec) {
        player.seekTo(msec);
    }

    /**
     * 设置播放源
     */
    public final void setSource(final String path, boolean autoPlay) {
        this.autoPlay = autoPlay;
        // reset returns the player to the idle state that setDataSource needs. autoPlay is stored
        // first so that PlayerPreparedListener reads the value for this source.
        player.reset();
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
