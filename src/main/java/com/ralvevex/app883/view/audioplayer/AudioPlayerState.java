/*
 * Playback states; AudioView switches only between NONE and PLAY.
 */
package com.ralvevex.app883.view.audioplayer;

public enum AudioPlayerState {
    NONE,
    PLAY,
    PAUSE
}
