/*
 * Plays one looping video, with a placeholder image shown until the player is prepared. After that
 * the placeholder fades out and a controller bar with a seek bar and a play/pause button slides
 * up. Views are bound once in onViewCreated, but a fresh player is built on every onResume, which
 * starts playback, connects the seek bar and attaches the output surface. onPause stops the player
 * and detaches the listeners. The seek bar listener and onProgressChanged share mDragFlag, so
 * progress updates do not move the bar while the flag is set.
 */
package com.ralvevex.app883.fragment.gallery;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.video.ExoPlaySeekBarChangeListener;
import com.ralvevex.app883.video.ExoVideoPlayer;
import com.ralvevex.app883.view.AspectRatioFrameLayout;
import com.ralvevex.app883.view.SeekBarUtils;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class FullscreenGalleryVideoFragment extends Fragment
        implements ExoVideoPlayer.OnProgressChangeListener,
        ExoVideoPlayer.OnPreparedListener,
        ExoVideoPlayer.OnVideoPlayerSizeChangeListener,
        TextureView.SurfaceTextureListener {

    private static final String ARTYGEEK_FILE_EXTRA = "ARTYGEEK_FILE_EXTRA";

    private BaseContract mBaseContract;

    /**
     * Read from the arguments in onCreate, then dereferenced in onViewCreated, initPlayer, play
     * and onVideoSizeChanged, so the argument must be present.
     */
    private GeekFile mFile;

    /**
     * These fields are filled when ButterKnife.bind runs in onViewCreated.
     */
    @BindView(R.id.placeholder_container)
    FrameLayout mPlaceholderContainer;
    @BindView(R.id.placeholder_image)
    ImageView mPlaceholderImage;
    @BindView(R.id.progress_bar)
    CircularProgressView mProgressBar;
    @BindView(R.id.surface_holder)
    AspectRatioFrameLayout mSurfaceHolder;
    @BindView(R.id.surface)
    TextureView mTexture;
    @BindView(R.id.video_view_controller)
    View mVideoController;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.play_pause)
    View mPlayPause;
    /**
     * The platform short animation time, used for the placeholder fade.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mShortAnimationDuration;

    /**
     * Null until the first onResume, then replaced by a new instance on every resume.
     */
    private ExoVideoPlayer mPlayer;

    /**
     * Set in onPause to whether playback was running, and set by resume and pause when no player
     * exists yet.
     */
    private boolean mShouldPlay;

    /**
     * Shared with the seek bar listener. While it is true, onProgressChanged leaves the seek bar
     * alone.
     */
    private final AtomicBoolean mDragFlag = new AtomicBoolean();

    public static FullscreenGalleryVideoFragment newInstance(GeekFile file) {
        FullscreenGalleryVideoFragment fragment = new FullscreenGalleryVideoFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARTYGEEK_FILE_EXTRA, file);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        Bundle args = getArguments();
        if (args != null) {
            mFile = (GeekFile) args.getSerializable(ARTYGEEK_FILE_EXTRA);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        return inflater.inflate(R.layout.fragment_fullscreen_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Timber.d("onViewCreated");
        // Binding has to come first, because the download, the progress bar colour and the
        // play/pause setup all use bound views.
        ButterKnife.bind(this, view);
        mBaseContract.getImageDownloader().downloadArtyGeekImage(mFile.imageName(),
                R.drawable.image_placeholder_black, mPlaceholderImage);
        initProgressBar();
        initPlayPause();
    }

    /**
     * The new player is set to loop and play() starts the file's video. The listeners are then
     * attached, so preparation, progress and size callbacks reach this fragment.
     */
    private void initPlayer(){
        mPlayer = new ExoVideoPlayer(getContext());
        mPlayer.setLooping(true);

        // Only a non-null media size is applied here. onVideoSizeChanged handles the null or
        // invalid case later, from the decoded video size.
        if (mFile.mediaSize() != null) {
            mSurfaceHolder.setAspectRatio(mFile.mediaSize().aspectRatio());
        }

        play();

        mPlayer.addOnProgressChangeListener(this);
        mPlayer.addOnPreparedListener(this);
        mPlayer.addOnVideoPlayerSizeChangeListener(this);
    }

    private void initProgressBar() {
        mProgressBar.setColor(mBaseContract.getBrandColor());
    }

    private void initPlayPause() {
        // Chooses pause or resume from the player's current state, and each of them also swaps the
        // button icon.
        mPlayPause.setOnClickListener(view -> {
            if (mPlayer.isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
    }

    /**
     * If the texture view has no surface yet, the player receives it later through
     * onSurfaceTextureAvailable. If a surface already exists, for example on a later resume, it
     * goes straight to the new player.
     */
    private void initTexture() {
        if (mTexture.getSurfaceTexture() == null) {
            mTexture.setSurfaceTextureListener(this);
        } else {
            mPlayer.setSurfaceTexture(mTexture.getSurfaceTexture());
        }
    }

    private void initSeekBar() {
        // The seek bar listener is rebuilt on each resume because it holds the player, which is a
        // new instance each time.
        SeekBarUtils.applyColor(mSeekBar, getResources().getColor(android.R.color.white));
        mSeekBar.setOnSeekBarChangeListener(new ExoPlaySeekBarChangeListener(mPlayer, mDragFlag));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume, shouldPlay " + mShouldPlay);
        // initSeekBar and initTexture both use mPlayer, so initPlayer must run first.
        initPlayer();
        initSeekBar();
        initTexture();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: if the video is playing when the screen pauses, mShouldPlay becomes true, and
        // if the user had paused it, false.
        mShouldPlay = mPlayer != null && mPlayer.isPlaying();
        Timber.d("onPause, shouldPlay " + mShouldPlay);
        if (mPlayer != null) {
            mPlayer.stop();
            // Removing the listeners stops the stopped player from calling back into this
            // fragment.
            mPlayer.removeOnProgressChangeListener(this);
            mPlayer.removeOnPreparedListener(this);
            mPlayer.removeOnVideoPlayerSizeChangeListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mPlayer.removeOnProgressChangeListener(this);
        mPlayer.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        mPlayer.stop();
    }

    @Override
    public void onProgressChanged(int progress) {
        // Example: while the user drags and the flag is true, a progress update of 5000 is
        // dropped, and the next update after release moves the bar.
        if (!mDragFlag.get()) {
            mSeekBar.setProgress(progress);
        }
    }

    @Override
    public void onPrepared() {
        // The bar's maximum is set to the player's duration, and onProgressChanged writes the
        // player's progress into the same bar.
        mSeekBar.setMax(mPlayer.getDuration());
        hidePlaceholder();
        slideUpVideoController();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        if (mFile.mediaSize() == null || !mFile.mediaSize().isValid()) {
            // The width is scaled by the pixel ratio before it is divided by the height. For
            // example, 1920x1080 with a pixel ratio of 1.0 gives about 1.78, and a height of zero
            // falls back to a ratio of 1.
            mSurfaceHolder.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Called when the texture view first creates its surface, which is then handed to the
        // current player.
        mPlayer.setSurfaceTexture(surfaceTexture);
    }

    public void play() {
        if (mPlayer != null ) {
            // Stops any current playback before starting the file's video, so each call begins it
            // again.
            mPlayer.stop();
            mPlayer.play(mFile.videoName());
        }
    }

    public void resume() {
        Timber.d("play");
        if (mPlayer != null) {
            mPlayer.resume();
            mPlayPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
        } else {
            // Without a player, only the wish to play is recorded, and the icon is left unchanged.
            mShouldPlay = true;
        }
    }

    public void pause() {
        Timber.d("pause");
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayPause.setBackgroundResource(R.drawable.ic_play);
        } else {
            mShouldPlay = false;
        }
    }

    private void hidePlaceholder() {
        Timber.d("hidePlaceholder");
        // Fades out over the short animation time, then sets GONE so the container no longer takes
        // part in layout or covers the video.
        mPlaceholderContainer.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .withEndAction(() -> mPlaceholderContainer.setVisibility(View.GONE));
    }

    private void slideUpVideoController() {
        int visibility = mVideoController.getVisibility();

        // Animates only the first time: once the controller is VISIBLE, later onPrepared calls
        // skip the slide.
        if (visibility != View.VISIBLE) {
            mVideoController.setVisibility(View.VISIBLE);

            // Posted so the height is measured after the view becomes visible. The controller is
            // shifted down by its own height and then animated back to a translation of 0.
            mVideoController.post(() -> {
                mVideoController.setTranslationY(mVideoController.getHeight());
                mVideoController.animate().translationY(0);
            });
        }
    }

    public ExoVideoPlayer getPlayer() {
        return mPlayer;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells the texture view to release the surface texture itself once this
        // callback returns.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { }
}
