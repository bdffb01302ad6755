/*
 * Shows an icon with a Lottie download animation over it and moves the animation through
 * not-downloaded, downloading and downloaded states. startDownloading plays the animation, and
 * while mIsDownloading is set, onAnimationUpdate keeps jumping it back from 0.82 to 0.18 so the
 * middle section loops. completeDownloading clears that flag, which lets the animation run to its
 * end; there the view hides the animation and runs the stored callback. cancelDownloading resets
 * both flags and rewinds the animation to 0.
 */
package com.ralvevex.app883.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.app883.R;

public class DownloadableIconView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    
    /**
     * These are the progress bounds of the middle section that loops while the download is
     * pending.
     */
    private static final float DOWNLOADING_START_VALUE = 0.18f;
    private static final float DOWNLOADING_END_VALUE = 0.82f;
    
    private ImageView mIconView;
    private LottieAnimationView mAnimationView;
    
    private boolean mIsDownloading = false;
    private boolean mIsDownloaded = false;
    
    /**
     * This runs when the animation reaches its end, and only completeDownloading sets it.
     */
    private Runnable mOnAnimationEnd = null;
    
    public DownloadableIconView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DownloadableIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownloadableIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        inflate(context, R.layout.content_downloadable_icon_view, this);
        
        setBackgroundResource(R.drawable.background_store_icon);
        
        mIconView = (ImageView) findViewById(R.id.icon);
        mAnimationView = (LottieAnimationView) findViewById(R.id.animation_view);
        mAnimationView.addAnimatorUpdateListener(this);
    }
    
    public void setAnimationProgress(float progress) {
        mAnimationView.setProgress(progress);
    }
    
    public void startDownloading() {
        // Repeat calls are ignored while a download is in progress or already finished, so the
        // animation is not restarted.
        if (mIsDownloading || mIsDownloaded)
            return;
        
        mIsDownloading = true;
        mAnimationView.playAnimation();
    }
    
    public void completeDownloading(Runnable callback) {
        mIsDownloading = false;
        mIsDownloaded = true;
        // The callback is not run here; onAnimationUpdate runs it once the animation reaches 1.
        mOnAnimationEnd = callback;
    }
    
    public void cancelDownloading() {
        mIsDownloaded = mIsDownloading = false;
        mAnimationView.cancelAnimation();
        mAnimationView.setProgress(0);
    }
    
    public void setIsDownloaded(boolean downloaded) {
        mIsDownloaded = downloaded;
        // A downloaded icon shows no animation layer, and passing false makes the layer visible
        // again without touching its progress.
        mAnimationView.setVisibility(mIsDownloaded ? GONE : VISIBLE);
    }
    
    public boolean isDownloaded() {
        return mIsDownloaded;
    }
    
    public ImageView iconView() {
        return mIconView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animationValue = (float) animation.getAnimatedValue();
        // For example, at 0.82 while downloading, the progress snaps back to 0.18, so the
        // animation cannot reach 1 until completeDownloading clears the flag.
        if (mIsDownloading && animationValue >= DOWNLOADING_END_VALUE) {
            mAnimationView.setProgress(DOWNLOADING_START_VALUE);
        }
        // This is reached only when the animation plays past 0.82 with the downloading flag
        // cleared, which is after completeDownloading.
        if (animationValue >= 1) {
            mAnimationView.setVisibility(GONE);
            if (mOnAnimationEnd != null) {
                mOnAnimationEnd.run();
            }
        }
    }
    
}
