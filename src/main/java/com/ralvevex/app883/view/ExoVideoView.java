/*
 * Wraps an ExoVideoPlayer in a view that has a preview image, a preloader, a thin progress bar, a
 * mute control and play and repeat overlay buttons. play shows the preloader and starts the player
 * on the texture's surface, and from then on the player's callbacks drive the view. onPrepared
 * reveals the video and sets the bar's maximum to the duration, onProgressChanged moves the bar,
 * onVideoSizeChanged sets the holder's aspect ratio, and the ended state stops playback and offers
 * repeat. Tapping the video pauses it and shows the play button; play and repeat hide the overlay
 * and resume or restart the last video name.
 */
package com.ralvevex.app883.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.video.ExoVideoPlayer;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer.ExoPlayer;

public class ExoVideoView extends FrameLayout implements
        ExoVideoPlayer.OnProgressChangeListener,
        ExoVideoPlayer.OnPreparedListener,
        ExoVideoPlayer.OnVideoPlayerSizeChangeListener,
        ExoVideoPlayer.OnPlayerStateChangeListener,
        ExoVideoPlayer.OnVideoPausedListener {

    private TextureView mVideoView;
    private SeekBar mProgress;
    private ImageView mPreview;

    private ExoVideoPlayer mVideoPlayer;

    private AspectRatioFrameLayout mVideoHolder;

    private CircularProgressView mPreloader;
    private View mPreloaderOverlay;

    private View mOverlay;

    private View mPlay;
    private View mRepeat;

    private ImageView mMute;
    /**
     * Holds the last name passed to play, which resume and repeat reuse.
     */
    private String mVideoName;

    public ExoVideoView(Context context) {
        super(context);
        init();
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View contentView = inflate(getContext(), R.layout.content_exo_video_view, this);

        setBackgroundColor(getResources().getColor(android.R.color.black));

        mVideoPlayer = new ExoVideoPlayer(getContext());

        mVideoHolder = (AspectRatioFrameLayout) contentView.findViewById(R.id.video_holder);

        mPreview = (ImageView) contentView.findViewById(R.id.preview);
        mPreloaderOverlay = contentView.findViewById(R.id.preloader_overlay);
        mPreloader = (CircularProgressView) contentView.findViewById(R.id.preloader);
        mProgress = (SeekBar) contentView.findViewById(R.id.progress_bar);
        // Removes the SeekBar's padding so the bar spans the view without insets.
        mProgress.setPadding(0, 0, 0, 0);
        mPlay = contentView.findViewById(R.id.play);
        mPlay.setOnClickListener(view -> {
            hideOverlay();
            resume();
        });

        mRepeat = contentView.findViewById(R.id.repeat);
        mRepeat.setOnClickListener(view -> {
            hideOverlay();
            repeat();
        });

        mMute = (ImageView) contentView.findViewById(R.id.mute_button);
        // The toggle reads the player's current mute state instead of keeping a separate field
        // here.
        mMute.setOnClickListener(view -> setMute(!mVideoPlayer.isMuted()));
        // The icon shows what a tap would do: the unmute icon while muted and the mute icon
        // otherwise.
        mMute.setImageDrawable(mVideoPlayer.isMuted()
                ? ContextCompat.getDrawable(getContext(), R.drawable.ic_unmute)
                : ContextCompat.getDrawable(getContext(), R.drawable.ic_mute));

        mOverlay = contentView.findViewById(R.id.overlay);
        mVideoView = (TextureView) contentView.findViewById(R.id.video);
        // Tapping the video pauses it, and the play button in the overlay is the way back.
        mVideoView.setOnClickListener(view -> {
            showPlayOverlay();
            mVideoPlayer.pause();
        });

        // The view starts with only the preview visible until play is called.
        showPreview();

        // Registers this view for all five player callbacks that it implements below.
        mVideoPlayer.addOnPlayerStateChangeListener(this);
        mVideoPlayer.addOnVideoPausedListener(this);
        mVideoPlayer.addOnPreparedListener(this);
        mVideoPlayer.addOnProgressChangeListener(this);
        mVideoPlayer.addOnVideoPlayerSizeChangeListener(this);
    }

    private void setMute(boolean isMute) {
        if (isMute) {
            mMute.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unmute));
            mVideoPlayer.mute();
        } else {
            mMute.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_mute));
            mVideoPlayer.unMute();
        }
    }

    public AspectRatioFrameLayout videoHolder() {
        return mVideoHolder;
    }

    public void showVideo() {
        mVideoHolder.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mPreloaderOverlay.setVisibility(View.GONE);
        mPreview.setVisibility(View.GONE);
    }

    public void showPreloader() {
        mPreloaderOverlay.setVisibility(View.VISIBLE);
        mPreview.setVisibility(View.VISIBLE);
        mVideoHolder.setVisibility(View.VISIBLE);
        // The texture stays hidden until onPrepared makes it visible again.
        mVideoView.setVisibility(View.GONE);

        mProgress.setVisibility(View.GONE);
        // Cancels any running slide of the bar and resets its offset, so the next showProgress
        // starts from a known position.
        mProgress.animate().cancel();
        mProgress.setTranslationY(0);
    }

    public void showPreview() {
        mPreview.setVisibility(View.VISIBLE);
        mPreloaderOverlay.setVisibility(View.GONE);
        mVideoHolder.setVisibility(View.GONE);
    }

    public void setBrandColor(int color) {
        mPreloader.setColor(color);
        customizeSeekBar(mProgress, color);
    }

    public TextureView videoView() {
        return mVideoView;
    }

    public SeekBar progressBar() {
        return mProgress;
    }

    public ImageView preview() {
        return mPreview;
    }

    public void play(String videoName) {
        mVideoName = videoName;
        hideOverlay();
        showPreloader();
        mVideoPlayer.play(videoName);
        // If the texture has no surface yet, the player becomes its listener and receives the
        // surface once it exists; otherwise the existing surface is passed straight in.
        if (mVideoView.getSurfaceTexture() == null) {
            mVideoView.setSurfaceTextureListener(mVideoPlayer);
        } else {
            mVideoPlayer.setSurfaceTexture(mVideoView.getSurfaceTexture());
        }
    }

    public void resume() {
        // A player that is not ready is restarted from the stored name, which goes back through
        // the preloader.
        if (mVideoPlayer.isReady()) {
            mVideoPlayer.resume();
        } else {
            play(mVideoName);
        }
    }

    public void repeat() {
        play(mVideoName);
    }

    public void stop() {
        mVideoPlayer.stop();
    }

    private static void customizeSeekBar(SeekBar seekBar, int color) {
        // Casts the progress drawable to a LayerDrawable and tints only its progress layer,
        // leaving the other layers as they are.
        LayerDrawable drawable = (LayerDrawable) seekBar.getProgressDrawable();
        ColorFilterHelper.colorifyDrawable(drawable.findDrawableByLayerId(android.R.id.progress), color);
    }

    @Override
    public void onProgressChanged(int progress) {
        // After the bar was hidden, the first progress tick slides it back into view.
        if (mProgress.getVisibility() != VISIBLE) {
            showProgress();
        }
        mProgress.setProgress(progress);
    }

    @Override
    public void onPrepared() {
        showVideo();

        mVideoView.setVisibility(View.VISIBLE);
        // The player's progress values share the units of this maximum, so the bar fills as
        // playback nears the end.
        mProgress.setMax(mVideoPlayer.getDuration());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
        // For example, 1280x720 with a pixel ratio of 1.0 gives 1280/720 ≈ 1.78, and a zero height
        // falls back to a square ratio of 1 to avoid dividing by zero.
        mVideoHolder.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the ended state is handled here; any other state leaves the view unchanged.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            mVideoPlayer.stop();
            hideProgress();
            showRepeatOverlay();
        }
    }

    private void showProgress() {
        // Slides the bar up from one bar height below its place over 150 ms; hideProgress reverses
        // this.
        mProgress.animate().withStartAction(() -> mProgress.setTranslationY(mProgress.getHeight())).translationY(0).setDuration(150);
    }

    private void hideProgress() {
        mProgress.animate().withStartAction(() -> mProgress.setTranslationY(0)).translationY(mProgress.getHeight()).setDuration(150);
    }

    private void showPlayOverlay() {
        animateAlphaIn(mOverlay);
        animateScaleAlphaIn(mPlay);
    }

    private void showRepeatOverlay() {
        animateAlphaIn(mOverlay);
        animateScaleAlphaIn(mRepeat);
    }

    /**
     * The dim overlay is always faded out, while each button is animated out only when it is
     * currently shown.
     */
    private void hideOverlay() {
        animateAlphaOut(mOverlay);
        if (mPlay.getVisibility() == View.VISIBLE) {
            animateScaleAlphaOut(mPlay);
        }

        if (mRepeat.getVisibility() == View.VISIBLE) {
            animateScaleAlphaOut(mRepeat);
        }
    }

    private static void animateAlphaIn(View view) {
        view.animate().withStartAction(() -> {
            // Visibility is set when the animation starts, so the view fades in from fully
            // transparent.
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0);
        }).alpha(1);
    }

    private static void animateAlphaOut(View view) {
        view.animate().withStartAction(() -> {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
        }).alpha(0).withEndAction(() -> view.setVisibility(View.GONE));
    }

    /**
     * Buttons shrink in from double size while fading in over 150 ms, and animateScaleAlphaOut
     * reverses this and leaves the view gone.
     */
    private static void animateScaleAlphaIn(View view) {
        view.animate().withStartAction(() -> {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0);
            view.setScaleX(2);
            view.setScaleY(2);
        }).alpha(1).scaleX(1).scaleY(1).setDuration(150);
    }

    private static void animateScaleAlphaOut(View view) {
        view.animate().withStartAction(() -> {
            view.setAlpha(1);
            view.setScaleX(1);
            view.setScaleY(1);
        }).alpha(0).scaleX(2).scaleY(2).setDuration(150).withEndAction(() -> view.setVisibility(View.GONE));
    }

    @Override
    public void onVideoPause() {
        showPlayOverlay();
    }

}
