/*
 * A small view that draws a green circular stroke growing clockwise from the bottom to a full
 * circle over 500 ms, then tells an optional listener it is done. startAnimation drives an int
 * ValueAnimator from 0 to 360, stores each value as the sweep angle and invalidates. onDraw draws
 * that arc inside a square rectangle computed in onMeasure. stopAnimation resets the sweep to zero
 * and cancels the animator.
 */
package com.ralvevex.app883.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    private static final int START_ANGLE = 90;
    /**
     * Stroke width from screen density at class load, truncated: 2 dp at density 1.5 gives 3 px.
     */
    private static final int ARC_WIDTH_PX = dpToPx(2);
    private static final int CIRCLE_COLOR =  Color.parseColor("#5CB99E");
    /**
     * Inset from the square's edge to the arc, four stroke widths.
     */
    private static final int PADDING = 4 * ARC_WIDTH_PX;

    private static final int ANIMATION_DURATION = 500;
    private static final int START_VALUE = 0;
    private static final int END_VALUE = 360;

    private RectF mArcRect = new RectF();
    private Paint mCirclePaint;
    private ValueAnimator mProgressAnimator;

    private float mProgress = 0;
    private OnAnimationEndListener mOnAnimationEndListener;

    public interface OnAnimationEndListener {
        void onProgressAnimationEnd();
    }

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        initAnimationCircle();
        initProgressAnimator();
    }

    private void initAnimationCircle() {
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStrokeWidth(ARC_WIDTH_PX);
        mCirclePaint.setColor(CIRCLE_COLOR);
    }

    private void initProgressAnimator() {
        mProgressAnimator = ValueAnimator.ofInt(START_VALUE, END_VALUE);
        mProgressAnimator.setDuration(ANIMATION_DURATION);
    }

    private static int dpToPx(int dp) {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minh = getSuggestedMinimumHeight();
        int minw = getSuggestedMinimumWidth();
        int w = getDefaultSize(minw, widthMeasureSpec);
        int h = getDefaultSize(minh, heightMeasureSpec);
        // Centers the largest square that fits. For w=200, h=100, paddingLeft 0 and density 2
        // (PADDING 16): size 100, top 0, left 50, rect (66, 16, 134, 84).
        int size = Math.min(w, h) - getPaddingLeft();
        float top = (h / 2) - size / 2;
        float left = (w / 2) - size / 2;
        mArcRect.set(PADDING + left, PADDING + top, size + left - PADDING, size + top - PADDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sweep angles go clockwise from the 3 o'clock position, so starting at 90 begins at the
        // bottom.
        canvas.drawArc(mArcRect, START_ANGLE, mProgress, false, mCirclePaint);
    }

    public void startAnimation() {
        // Clears earlier listeners so repeated starts do not stack duplicate callbacks.
        mProgressAnimator.removeAllUpdateListeners();
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mProgress = (int) valueAnimator.getAnimatedValue();
                // The listener fires only when the final value 360 is reached.
                if (mOnAnimationEndListener != null && mProgress == END_VALUE) {
                    mOnAnimationEndListener.onProgressAnimationEnd();
                }
                invalidate();
            }
        });
        mProgressAnimator.start();
    }

    /**
     * Cancelling does not jump the animator to its end value, so the end listener is not called.
     */
    public void stopAnimation() {
        mProgress = 0;
        invalidate();
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }
}
