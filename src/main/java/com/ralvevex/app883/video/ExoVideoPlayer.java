/*
 * Wraps an ExoPlayer instance to stream a video from a URL built by ServerUrlBuilder onto a
 * TextureView surface, and handles audio focus, looping, mute and listener fan-out. play() builds
 * the sample source, both renderers and a fresh player, but playback itself starts only through
 * the audio-focus callback. Player state changes start or stop a background observer thread that
 * reports position every 50 ms. Listener callbacks are posted to the main thread through one
 * shared Handler. Most other calls require play() to have run first, and listeners are held
 * weakly, so callers must keep their own strong references.
 */
package com.ralvevex.app883.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.ralvevex.app883.util.AudioFocusHelper;
import com.ralvevex.app883.util.ServerUrlBuilder;
import com.ralvevex.app883.util.Utils;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation with ExoPlayer API.
 */
public class ExoVideoPlayer implements TextureView.SurfaceTextureListener, ExoPlayer.Listener {

    /**
     * Must match the number of renderers passed to prepare() in play(): one video renderer and one
     * audio renderer.
     */
    private static final int RENDERER_COUNT = 2;
    /**
     * Passed as the last video renderer argument, and also matched as the focus-change value that
     * triggers pause().
     */
    private static final int AUDIO_FOCUS_DISABLE = -1;
    /**
     * Allocator segment size in bytes; the sample source buffer totals BUFFER_SEGMENT_SIZE *
     * BUFFER_SEGMENT_COUNT = 200 * 1024 * 10 = 2,048,000 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 200 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 10;
    /**
     * Shared main-thread handler: renderer events arrive here and every listener notification is
     * posted here, so callbacks run on the UI thread.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * All listener lists hold weak references, so a listener with no other strong reference may be
     * collected and silently stop receiving calls; collected entries are skipped, not pruned.
     */
    private final List<WeakReference<OnPlayerStateChangeListener>> mOnPlayerStateChangeListeners = new ArrayList<>();
    private final List<WeakReference<OnProgressChangeListener>> mOnProgressChangeListeners = new ArrayList<>();
    private final List<WeakReference<OnVideoPausedListener>> mOnVideoPausedListener = new ArrayList<>();
    /**
     * Holds the same list instance as mOnProgressChangeListeners, so later adds and removes are
     * seen by the observer's callbacks.
     */
    private final OnProgressChangeListener mOnProgressChangeListenerDelegate = new OnProgressChangeListenerDelegate(mOnProgressChangeListeners);
    private final List<WeakReference<OnPreparedListener>> mOnPreparedListeners = new ArrayList<>();
    private final List<WeakReference<OnVideoPlayerSizeChangeListener>> mOnVideoPlayerSizeChangeListeners = new ArrayList<>();
    /**
     * Holds the same list instance as mOnVideoPlayerSizeChangeListeners, so size events reach
     * listeners added after construction.
     */
    private final MediaCodecVideoTrackRenderer.EventListener mEventListenerDelegate = new ExoPlayerEventListenerDelegate(mOnVideoPlayerSizeChangeListeners);
    private final Context mContext;
    private AudioFocusHelper mAudioFocusHelper = new AudioFocusHelper();
    /**
     * Null until the first play(); requiredPlayBeforeAction guards most public methods against
     * that state.
     */
    private ExoPlayer mPlayer;
    private TrackRenderer mVideoTrackRenderer;
    private TrackRenderer mAudioTrackRenderer;

    /**
     * At most one observer is tracked; onPlayerStateChanged replaces or clears it.
     */
    private ExoPlayerProgressObserverThread mObserver;
    private boolean mIsMuted = false;

    /**
     * Read when the player reports STATE_ENDED to decide whether to seek back to the start.
     */
    private volatile boolean mIsLooping = false;

    public ExoVideoPlayer(Context context) {
        mContext = context;
    }

    /**
     * Each call builds a new data source, sample source and both renderers, then stops and
     * releases any previous player before creating a new one. The new player is prepared but not
     * started here. videoPath goes through ServerUrlBuilder.videoUrl before it is parsed.
     */
    public void play(String videoPath) {
        Uri videoUri = Uri.parse(ServerUrlBuilder.videoUrl(videoPath));

        DefaultUriDataSource uriDataSource = new DefaultUriDataSource(mContext, new DefaultBandwidthMeter(),
                Util.getUserAgent(mContext, mContext.getApplicationInfo().name));
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(videoUri, uriDataSource, new DefaultAllocator(BUFFER_SEGMENT_SIZE),
                BUFFER_SEGMENT_SIZE * BUFFER_SEGMENT_COUNT);

        // Both renderers read from the one sample source; video events such as size changes arrive
        // on UI_HANDLER and go to mEventListenerDelegate.
        mVideoTrackRenderer = new MediaCodecVideoTrackRenderer(mContext, sampleSource,
                MediaCodecSelector.DEFAULT, 1, 0, UI_HANDLER, mEventListenerDelegate, AUDIO_FOCUS_DISABLE);
        mAudioTrackRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);

        // Releasing the previous player here means repeated play() calls do not leave the earlier
        // player running alongside the new one.
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayer.release();
        }
        mPlayer = ExoPlayer.Factory.newInstance(RENDERER_COUNT);
        mPlayer.prepare(mVideoTrackRenderer, mAudioTrackRenderer);
        mPlayer.addListener(this);

        // mAudioFocusGranted is the only code here that sets playWhenReady to true, so playback
        // begins when the focus helper runs it.
        mAudioFocusHelper.requestAudioFocus(mContext, mAudioFocusGranted, mOnAudioFocusChangeListener);
    }

    /**
     * Throws IllegalStateException if play() has not run. The new Surface is sent to the video
     * renderer, then the player seeks one millisecond past its current position, e.g. from 5000 to
     * 5001 ms, so a seek follows the surface change.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        requiredPlayBeforeAction(mPlayer);
        mPlayer.sendMessage(mVideoTrackRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, new Surface(surfaceTexture));
        mPlayer.seekTo(mPlayer.getCurrentPosition() + 1);
    }

    /**
     * Does not touch the player directly; as in play(), playback resumes when the focus helper
     * runs mAudioFocusGranted.
     */
    public void resume() {
        requiredPlayBeforeAction(mPlayer);
        mAudioFocusHelper.requestAudioFocus(mContext, mAudioFocusGranted, mOnAudioFocusChangeListener);
    }

    /**
     * Focus is abandoned before playWhenReady is cleared, and the resulting state change stops the
     * progress observer. Paused listeners are notified later on the main thread, since the
     * notifications are posted.
     */
    public void pause() {
        requiredPlayBeforeAction(mPlayer);
        mAudioFocusHelper.abandonAudioFocus(mContext, mOnAudioFocusChangeListener);
        mPlayer.setPlayWhenReady(false);

        notifyVideoPaused();
    }

    /**
     * Unlike the other controls, this does not throw before play(); with no player it only
     * abandons audio focus.
     */
    public void stop() {
        mAudioFocusHelper.abandonAudioFocus(mContext, mOnAudioFocusChangeListener);
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayer.release();
        }
    }

    /**
     * Reports the playWhenReady intent, so it can be true while the player is still buffering.
     */
    public boolean isPlaying() {
        requiredPlayBeforeAction(mPlayer);
        return mPlayer.getPlayWhenReady();
    }

    /**
     * Narrows the player's long duration in milliseconds to int.
     */
    public int getDuration() {
        requiredPlayBeforeAction(mPlayer);
        return (int) mPlayer.getDuration();
    }

    /**
     * Only checks that play() has created a player at some point.
     */
    public boolean isReady() {
        return mPlayer != null;
    }

    public boolean isLooping() {
        return mIsLooping;
    }

    /**
     * Volume messages go to the audio renderer: 0 for mute, 1 for full volume. mute() and unMute()
     * do not check for a player first, and mIsMuted records only the last request.
     */
    public void mute() {
        mPlayer.sendMessage(mAudioTrackRenderer, MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, 0F);
        mIsMuted = true;
    }

    public void unMute() {
        mPlayer.sendMessage(mAudioTrackRenderer, MediaCodecAudioTrackRenderer.MSG_SET_VOLUME, 1F);
        mIsMuted = false;
    }

    public boolean isMuted() {
        return mIsMuted;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
    }

    /**
     * Position in milliseconds, narrowed from long to int.
     */
    public int getCurrentPosition() {
        requiredPlayBeforeAction(mPlayer);
        return (int) mPlayer.getCurrentPosition();
    }

    /**
     * @param millis should be in range of 0 to getDuration() value
     */
    public void seekTo(int millis) {
        requiredPlayBeforeAction(mPlayer);
        mPlayer.seekTo(millis);
    }

    /**
     * Null is rejected by Utils.requireNonNull. The same listener can be added more than once and
     * is then notified once per entry.
     */
    public void addOnPlayerStateChangeListener(OnPlayerStateChangeListener listener) {
        Utils.requireNonNull(listener);
        mOnPlayerStateChangeListeners.add(new WeakReference<>(listener));
    }

    /**
     * Matches by identity and removes every entry holding this listener, including duplicates.
     */
    public void removeOnPlayerStateChangeListener(OnPlayerStateChangeListener listener) {
        Utils.requireNonNull(listener);

        for (Iterator<WeakReference<OnPlayerStateChangeListener>> it = mOnPlayerStateChangeListeners.iterator(); it.hasNext(); ) {
            WeakReference<OnPlayerStateChangeListener> ref = it.next();
            if (ref.get() == listener) {
                it.remove();
            }
        }
    }

    public void addOnProgressChangeListener(OnProgressChangeListener listener) {
        Utils.requireNonNull(listener);
        mOnProgressChangeListeners.add(new WeakReference<>(listener));
    }

    public void addOnVideoPausedListener(OnVideoPausedListener listener) {
        Utils.requireNonNull(listener);
        mOnVideoPausedListener.add(new WeakReference<>(listener));
    }

    public void removeOnProgressChangeListener(OnProgressChangeListener listener) {
        Utils.requireNonNull(listener);

        for (Iterator<WeakReference<OnProgressChangeListener>> it = mOnProgressChangeListeners.iterator(); it.hasNext(); ) {
            WeakReference<OnProgressChangeListener> ref = it.next();
            if (ref.get() == listener) {
                it.remove();
            }
        }
    }

    public void addOnPreparedListener(OnPreparedListener listener) {
        Utils.requireNonNull(listener);
        mOnPreparedListeners.add(new WeakReference<>(listener));
    }

    public void removeOnPreparedListener(OnPreparedListener listener) {
        Utils.requireNonNull(listener);

        for (Iterator<WeakReference<OnPreparedListener>> it = mOnPreparedListeners.iterator(); it.hasNext(); ) {
            WeakReference<OnPreparedListener> ref = it.next();
            if (ref.get() == listener) {
                it.remove();
            }
        }
    }

    public void addOnVideoPlayerSizeChangeListener(OnVideoPlayerSizeChangeListener listener) {
        Utils.requireNonNull(listener);
        mOnVideoPlayerSizeChangeListeners.add(new WeakReference<>(listener));
    }

    public void removeOnVideoPlayerSizeChangeListener(OnVideoPlayerSizeChangeListener listener) {
        Utils.requireNonNull(listener);

        for (Iterator<WeakReference<OnVideoPlayerSizeChangeListener>> it = mOnVideoPlayerSizeChangeListeners.iterator(); it.hasNext(); ) {
            WeakReference<OnVideoPlayerSizeChangeListener> ref = it.next();
            if (ref.get() == listener) {
                it.remove();
            }
        }
    }

    /**
     * Reads mPlayer when it runs, so it always starts whichever player is current at that moment.
     */
    private Runnable mAudioFocusGranted = new Runnable() {
        public void run() {
            mPlayer.setPlayWhenReady(true);
        }
    };

    /**
     * Only a focus change equal to AUDIO_FOCUS_DISABLE (-1) pauses playback; every other value is
     * ignored, and no branch resumes playback.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = (focusChange) -> {
        switch (focusChange) {
            case AUDIO_FOCUS_DISABLE:
                pause();
                break;
        }
    };

    /**
     * Checks only for null, which holds before the first play().
     */
    private static void requiredPlayBeforeAction(ExoPlayer player) {
        if (player == null) {
            throw new IllegalStateException("You must call play() first!");
        }
    }

    /**
     * Called by ExoPlayer on each change of state or playWhenReady. State listeners are notified
     * first. The progress observer is then restarted whenever playWhenReady is true and cleared
     * when it is false. Finally the playback state is handled.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        notifyPlayerStateChanged(playWhenReady, playbackState);

        if (playWhenReady) {
            // Interrupting the old observer before starting a new one leaves a single tracked
            // thread reporting progress; the old one exits at its next interrupt check or sleep.
            if (mObserver != null && !mObserver.isInterrupted()) {
                mObserver.interrupt();
            }

            mObserver = new ExoPlayerProgressObserverThread(mPlayer, mOnProgressChangeListenerDelegate);
            mObserver.start();
        } else {
            if (mObserver != null && !mObserver.isInterrupted()) {
                mObserver.interrupt();
            }
            mObserver = null;
        }

        switch (playbackState) {
            // Prepared listeners are notified every time READY is reported, not only the first
            // time.
            case ExoPlayer.STATE_READY:
                notifyPlayerPrepared();
                break;
            case ExoPlayer.STATE_ENDED:
                // With looping on, the end state seeks back to 0 and leaves playWhenReady
                // unchanged.
                if (mIsLooping) {
                    mPlayer.seekTo(0);
                }
                break;
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * Fires when the TextureView's surface becomes available; play() must already have run, or
     * setSurfaceTexture throws.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        setSurfaceTexture(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Returning false tells the TextureView not to release the SurfaceTexture itself; the Surface
     * sent to the renderer is not cleared here.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Collected listeners are skipped when the loop runs, and each live one gets its own posted
     * Runnable on the main thread.
     */
    private void notifyPlayerPrepared() {
        for (WeakReference<OnPreparedListener> ref : mOnPreparedListeners) {
            if (ref.get() != null) {
                UI_HANDLER.post(new Runnable() {
                    public void run() {
                        ref.get().onPrepared();
                    }
                });
            }
        }
    }

    private void notifyVideoPaused() {
        for (WeakReference<OnVideoPausedListener> ref : mOnVideoPausedListener) {
            if (ref.get() != null) {
                UI_HANDLER.post(new Runnable() {
                    public void run() {
                        ref.get().onVideoPause();
                    }
                });
            }
        }
    }

    /**
     * The parameters are final so that each posted Runnable captures the values from this call.
     */
    private void notifyPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        for (WeakReference<OnPlayerStateChangeListener> ref : mOnPlayerStateChangeListeners) {
            if (ref.get() != null) {
                UI_HANDLER.post(new Runnable() {
                    public void run() {
                        ref.get().onPlayerStateChanged(playWhenReady, playbackState);
                    }
                });
            }
        }
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(int position);
    }

    public interface OnVideoPlayerSizeChangeListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public interface OnVideoPausedListener {
        void onVideoPause();
    }

    public interface OnPlayerStateChangeListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /**
     * Runs on the main thread, because the observer thread posts to UI_HANDLER, so it calls
     * listeners directly rather than posting again.
     */
    private static class OnProgressChangeListenerDelegate implements OnProgressChangeListener {

        private final List<WeakReference<OnProgressChangeListener>> mListeners;

        OnProgressChangeListenerDelegate(List<WeakReference<OnProgressChangeListener>> listeners) {
            this.mListeners = listeners;
        }

        @Override
        public void onProgressChanged(int position) {
            for (WeakReference<OnProgressChangeListener> ref : mListeners) {
                if (ref.get() != null) {
                    ref.get().onProgressChanged(position);
                }
            }
        }
    }

    /**
     * Only onVideoSizeChanged is forwarded; the other renderer events are ignored.
     */
    private static class ExoPlayerEventListenerDelegate implements MediaCodecVideoTrackRenderer.EventListener {

        private final List<WeakReference<OnVideoPlayerSizeChangeListener>> mOnVideoPlayerSizeChangeListeners;

        ExoPlayerEventListenerDelegate(List<WeakReference<OnVideoPlayerSizeChangeListener>> onVideoPlayerSizeChangeListeners) {
            this.mOnVideoPlayerSizeChangeListeners = onVideoPlayerSizeChangeListeners;
        }

        /**
         * Posts to the main thread once for each live listener, passing the renderer's values
         * unchanged.
         */
        @Override
        public void onVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
            for (WeakReference<OnVideoPlayerSizeChangeListener> ref : mOnVideoPlayerSizeChangeListeners) {
                if (ref.get() != null) {
                    UI_HANDLER.post(new Runnable() {
                        public void run() {
                            ref.get().onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                        }
                    });
                }
            }
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
        }

        @Override
        public void onDrawnToSurface(Surface surface) {
        }

        @Override
        public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        }

        @Override
        public void onDecoderInitialized(java.lang.String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        @Override
        public void onCryptoError(MediaCodec.CryptoException e) {
        }
    }
}
