package com.ralvevex.app883.video.processing;

import android.media.MediaMetadataRetriever;

import timber.log.Timber;

public class VideoMetadataHelper {

    /**
     * @return the duration of the video file in milliseconds
     * @throws NumberFormatException if the file has no duration (not a video)
     */
    public static long getDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // Without a duration, extractMetadata gives null, and parseLong(null) throws
            // NumberFormatException.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            // Released even when setDataSource or parsing throws.
            releaseQuietly(retriever);
        }
    }

    // release() declares IOException on newer SDKs
    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Timber.e(e, "release");
        }
    }
}
