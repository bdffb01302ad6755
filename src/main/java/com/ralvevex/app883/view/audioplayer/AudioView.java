/*
 * Compact audio player row made of a play/pause icon, a remaining-time label and a looping Lottie
 * animation, driving an ExoAudioPlayer. A click toggles between play and stop. Play registers the
 * view for player progress and animation frames, starts the source and reveals the label once the
 * player reports it is prepared, while stop unregisters both, resets the icon and hides the label.
 * Progress callbacks refresh the remaining time and stop playback at the end. The player, source
 * and click listener must be supplied before the first click.
 */
package com.ralvevex.app883.view.audioplayer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.geekapps.geekmedia.audio.ExoAudioPlayer;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AudioView extends LinearLayout implements AudioViewController {

    public interface OnPlayPauseClickListener {
        void onPlayPauseClicked(AudioView audioView);
    }
    
    /**
     * Lottie progress fractions: while playing, reaching EXIT jumps back to ENTER so the 0.25 to
     * 0.75 span loops, and END is the frame stop rests on.
     */
    private static final float ENTER_ANIMATION_VALUE = 0.25f;
    private static final float EXIT_ANIMATION_VALUE = 0.75f;
    private static final float END_ANIMATION_VALUE = 1.0f;

    private ImageView mPlayPauseIv;
    private TextView mDurationTv;
    private LottieAnimationView mPlayingView;
    private OnPlayPauseClickListener mOnPlayPauseClickListener;
    private ExoAudioPlayer mPlayer;
    private String mAudioSource;
    /**
     * Drives the click toggle: any state other than PLAY starts playback.
     */
    private AudioPlayerState mState = AudioPlayerState.NONE;
    /**
     * Track length in ms from the player once prepared; remaining time is measured against it.
     */
    private int mDurationValue = 0;
    /**
     * Zero is read as no color chosen, so play and stop only re-tint when a nonzero color was set.
     */
    private int mPlayPauseIvColor;

    public AudioView(Context context) {
        super(context);
        init(context);
    }

    public AudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AudioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.content_audio_view, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setClipChildren(false);
        mPlayPauseIv = (ImageView) findViewById(R.id.play_pause_iv);
        mDurationTv = (TextView) findViewById(R.id.audio_file_time_tv);
        mPlayingView = (LottieAnimationView) findViewById(R.id.animation_view);
        mPlayPauseIv.setOnClickListener(view -> {
            if (mState != AudioPlayerState.PLAY) {
                play();
            } else {
                stop();
            }
        });
    }

    @Override
    public void play() {
        Timber.d("play");
        mPlayer.addOnProgressChangeListener(this);
        mPlayingView.addAnimatorUpdateListener(this);
        // The tint is applied to the newly set drawable here.
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_audio);
        if (mPlayPauseIvColor != 0) {
            setPlayButtonColor(mPlayPauseIvColor);
        }
        mPlayingView.playAnimation();
        mState = AudioPlayerState.PLAY;
        mPlayer.play(mAudioSource);
        // Registered after play starts; when the player is prepared, the duration is stored and
        // the label slides in.
        mPlayer.addOnPreparedListener(() -> {
            int duration = mPlayer.getDuration();
            mDurationValue = duration;
            mDurationTv.setVisibility(View.VISIBLE);
            mDurationTv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up));
            invalidateProgress(duration);
        });
        // Called on every play, so the listener must be set before the first click.
        mOnPlayPauseClickListener.onPlayPauseClicked(this);
    }

    @Override
    public void stop() {
        Timber.d("stop");
        mPlayer.removeOnProgressChangeListener(this);
        mPlayingView.removeUpdateListener(this);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_audio);
        if (mPlayPauseIvColor != 0) {
            setPlayButtonColor(mPlayPauseIvColor);
        }
        mState = AudioPlayerState.NONE;
        mPlayer.stop();
        // The update listener is removed first, so parking the animation on its end frame is not
        // looped back.
        mPlayingView.setProgress(END_ANIMATION_VALUE);
        setDuration(mDurationValue);
        if (mDurationTv.getVisibility() == View.VISIBLE) {
            mDurationTv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down));
            mDurationTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setDuration(int durationMs) {
        invalidateProgress(durationMs);
    }

    // Shows the time remaining until the end of the track
    @SuppressLint("DefaultLocale")
    private void invalidateProgress(long millis) {
        // Example: duration 90000 and position 14900 give 75100 ms left, which splits into 1
        // minute and 75 - 60 = 15 seconds, shown as 01:15.
        long remainingMillis = mDurationValue - millis;
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(minutes));
        mDurationTv.setText(String.format("%02d:%02d", minutes, seconds));
    }

    public void setOnPlayPauseClickListener(OnPlayPauseClickListener listener) {
        mOnPlayPauseClickListener = listener;
    }

    public void setPlayer(ExoAudioPlayer player) {
        // Only the first player sticks; later calls are ignored while one is held.
        if (mPlayer == null) {
            mPlayer = player;
        }
    }

    public void setPlayingFileSource(String fileSource) {
        mAudioSource = fileSource;
    }

    @Override
    public void onProgressChanged(int progress) {
        // The player's current duration bounds progress; reaching or passing it counts as finished
        // and triggers stop.
        int duration = (int)mPlayer.getDuration();
        setDuration(progress);
        boolean isPlayToEnd = progress >= duration;
        if (isPlayToEnd) {
            stop();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float)valueAnimator.getAnimatedValue();
        // Loops only while playing; after stop the listener is gone anyway.
        if (mState == AudioPlayerState.PLAY && progress >= EXIT_ANIMATION_VALUE) {
            mPlayingView.setProgress(ENTER_ANIMATION_VALUE);
        }
    }

    public void setDurationViewTextColor(int color) {
        mDurationTv.setTextColor(color);
    }

    public void setLottieAnimation(int lottieAnimationRaw) {
        mPlayingView.setAnimation(lottieAnimationRaw);
    }

    public void setPlayButtonColor(int color) {
        // The color is saved so play and stop can tint the icon again after swapping it.
        mPlayPauseIvColor = color;
        Drawable drawable = mPlayPauseIv.getDrawable();
        ColorFilterHelper.colorifyDrawable(drawable, color);
    }

    @Override
    public boolean equals(Object o) {
        // Compares duration, child views, state, listener, player and source; the saved button
        // color is not part of equality.
        if (this == o) return true;
        if (!(o instanceof AudioView)) return false;

        AudioView audioView = (AudioView) o;

        if (mDurationValue != audioView.mDurationValue) return false;
        if (mPlayPauseIv != null ? !mPlayPauseIv.equals(audioView.mPlayPauseIv) : audioView.mPlayPauseIv != null)
            return false;
        if (mDurationTv != null ? !mDurationTv.equals(audioView.mDurationTv) : audioView.mDurationTv != null)
            return false;
        if (mPlayingView != null ? !mPlayingView.equals(audioView.mPlayingView) : audioView.mPlayingView != null)
            return false;
        if (mState != audioView.mState) return false;
        if (mOnPlayPauseClickListener != null ? !mOnPlayPauseClickListener.equals(audioView.mOnPlayPauseClickListener) : audioView.mOnPlayPauseClickListener != null)
            return false;
        if (mPlayer != null ? !mPlayer.equals(audioView.mPlayer) : audioView.mPlayer != null)
            return false;
        return mAudioSource != null ? mAudioSource.equals(audioView.mAudioSource) : audioView.mAudioSource == null;

    }
}
