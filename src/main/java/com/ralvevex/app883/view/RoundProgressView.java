/*
 * Fixed-size frame holding a circular image with a CircleProgress ring laid over it. init turns
 * the dp constants into pixels and sizes the frame and both children from them. Callers load the
 * image through getImage, and the start and stop methods just forward to the ring.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round image with a progress circle drawn around it when it is picked.
 */
public class RoundProgressView extends FrameLayout {

    private static final int SIZE_DP = 64;
    private static final int IMAGE_PADDING_DP = 10;
    private static final int MARGIN_DP = 4;

    private ImageView mImageView;
    private CircleProgress mCircleProgress;

    public RoundProgressView(Context context) {
        super(context);
        init(context);
    }

    public RoundProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The int casts truncate: at density 2.625 the 64 dp frame is 168 px, the 10 dp padding 26
        // px and the 4 dp margin 10 px.
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (SIZE_DP * density);
        int imagePadding = (int) (IMAGE_PADDING_DP * density);
        int margin = (int) (MARGIN_DP * density);

        MarginLayoutParams params = new MarginLayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        // A parent that adds this view with its own layout params replaces these.
        setLayoutParams(params);

        mImageView = new CircleImageView(context);
        // The image is inset by the padding on each side, for example 168 - 2 * 26 = 116 px at
        // that density, leaving the ring room around it.
        LayoutParams imageParams = new LayoutParams(size - 2 * imagePadding, size - 2 * imagePadding, Gravity.CENTER);
        addView(mImageView, imageParams);

        mCircleProgress = new CircleProgress(context);
        // Added last, so the ring draws over the image.
        addView(mCircleProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    public ImageView getImage() {
        return mImageView;
    }

    public void startProgressAnimation() {
        mCircleProgress.startAnimation();
    }

    public void stopProgressAnimation() {
        mCircleProgress.stopAnimation();
    }
}
