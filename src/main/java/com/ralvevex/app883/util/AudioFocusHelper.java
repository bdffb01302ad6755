/*
 * Wraps AudioManager's focus request and release for music playback, running a caller action only
 * when focus is granted at once.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper {

    public void requestAudioFocus(Context context,
                                  Runnable actionOnFocusGranted,
                                  AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for permanent focus (AUDIOFOCUS_GAIN) on the music stream; the listener hears later
        // focus changes.
        int result = audioManager.requestAudioFocus(
                focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // If the request is not granted, the action is simply not run and the caller is not told.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            actionOnFocusGranted.run();
        }
    }

    /**
     * The same listener object given to requestAudioFocus must be passed here, since the
     * AudioManager matches the request by that listener.
     */
    public void abandonAudioFocus(Context context,
                                  AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(focusChangeListener);
    }
}
