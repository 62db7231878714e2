/*
 * Reads an audio file's tags once, in the constructor, with MediaMetadataRetriever, and keeps only
 * the title and artist.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/**
 * 解析音乐文件的基本信息
 */
public final class AudioMetadata extends BaseWidget2 {
    private String path = "";

    public String artist;
    public String title;

    public AudioMetadata(Context context, String path) {
        // 解析音乐文件信息
        super(context);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        this.path = path;
        // Any exception while opening or reading the file is swallowed, which leaves title and
        // artist null. extractMetadata also returns null for a tag the file lacks.
        try {
            retriever.setDataSource(this.path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            AppUtils.toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.getEmbeddedPicture();
        } catch (Exception e) {
        }
        // Release has its own try, so the retriever is released whether or not reading failed.
        try {
            retriever.release();
        } catch (Exception e) {
        }
    }
}
