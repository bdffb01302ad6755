package com.ralvevex.app883.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that shrinks one side of the space it gets so that its content keeps the given
 * width / height ratio (a video surface holder). With no ratio set it measures like a FrameLayout.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float mAspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float widthHeightRatio) {
        if (mAspectRatio != widthHeightRatio) {
            mAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the full space offered. A ratio of zero or below keeps that
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectRatio <= 0) {
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Shrinks the side that is too long. For example, ratio 4/3 in 1920x1080 gives width 1440,
        // and ratio 16/9 in 1080x1080 gives height 607 (truncated).
        float viewAspectRatio = (float) width / height;
        if (viewAspectRatio > mAspectRatio) {
            width = (int) (height * mAspectRatio);
        } else {
            height = (int) (width / mAspectRatio);
        }
        // Measured again with exact specs so the children get the reduced size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
