/*
 * Records microphone audio to an AAC file in an MPEG-4 container. Output path and optional maximum
 * duration are set through chained setters before startRecording. stopRecording ends and releases
 * the recorder and can be called when nothing is recording.
 */
package com.ralvevex.app883.util;

import android.media.MediaRecorder;

import java.io.IOException;

import timber.log.Timber;

public class AudioRecorderHelper {

    private MediaRecorder mRecorder;
    /**
     * -1 means no limit was set; any other value is passed to the recorder in milliseconds.
     */
    private int mMaxDurationMs = -1;
    private String mOutputFilePath;

    public AudioRecorderHelper setOutputFilePath(String outputFilePath) {
        mOutputFilePath = outputFilePath;
        return this;
    }

    public AudioRecorderHelper setMaxDuration(int maxDurationMillis) {
        mMaxDurationMs = maxDurationMillis;
        return this;
    }

    public void startRecording() {
        if (mOutputFilePath == null) {
            // The output path is the only required setting; starting without it throws before a
            // recorder is created.
            throw new IllegalStateException("Please call setOutputFilePath(String filePath)");
        }

        mRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder, then prepare, then start.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mOutputFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        if (mMaxDurationMs != -1) {
            mRecorder.setMaxDuration(mMaxDurationMs);
        }

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Timber.e( "prepare() failed");
            // On a failed prepare, the error is logged and start is not called.
            return;
        }

        mRecorder.start();
    }

    public void stopRecording() {
        if (mRecorder != null) {
            // stop throws a RuntimeException when no valid audio was captured, for example when
            // called right after start. It is ignored so that release still runs.
            try { mRecorder.stop(); } catch (RuntimeException ignored) {}
            mRecorder.release();
            // Nulling the field makes a second stopRecording call do nothing.
            mRecorder = null;
        }
    }

}
