/*
 * Button whose look follows an int progress value. setProgress maps the value to one of four
 * states, and morphTo fades to half alpha, applies the new text and background, then fades back.
 * While a morph runs, setProgress only stores the value; when it ends the listener restores clicks
 * outside the progress state and passes the button to the StateManager's check. In the progress
 * state onDraw adds either a spinning 270 degree arc or an arc swept in proportion to the value.
 */
package com.ralvevex.app883.view.cpb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.ralvevex.app883.R;

/**
 * Button that shows the progress of the action it starts: idle (0), progress (1..99), success (100), error (-1).
 * In the indeterminate progress mode a spinning arc is shown instead of the progress value.
 */
public class CircularProgressButton extends AppCompatButton {

    public static final int IDLE_STATE_PROGRESS = 0;
    public static final int ERROR_STATE_PROGRESS = -1;
    public static final int SUCCESS_STATE_PROGRESS = 100;
    /**
     * 50 lies inside 1..99, so setProgressStart lands in the progress state.
     */
    public static final int INDETERMINATE_STATE_PROGRESS = 50;

    /**
     * Any value at or above this counts as complete.
     */
    private static final int MAX_PROGRESS = 100;
    private static final int MORPH_DURATION = 200;
    private static final int SPIN_DURATION = 1000;
    private static final float STROKE_WIDTH_DP = 3f;
    private static final float CORNER_RADIUS_DP = 4f;

    private enum State {
        PROGRESS, IDLE, COMPLETE, ERROR
    }

    private StateManager mStateManager;
    private State mState;
    /**
     * Taken in init and restored for every state except progress.
     */
    private CharSequence mIdleText;

    private int mProgress;
    private boolean mIndeterminateProgressMode;
    /**
     * Set while a morph runs; setProgress then records the value and changes nothing else.
     */
    private boolean mMorphingInProgress;

    private int mIdleColor;
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mProgressRect = new RectF();
    private float mSpinAngle;
    private ValueAnimator mSpinAnimator;

    public CircularProgressButton(Context context) {
        super(context);
        init(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Reads the text set by the super constructor, so later setText calls do not change what
        // idle, success and error show.
        mIdleText = getText();
        mIdleColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
        // The arc takes the text colour until setFilledStyle replaces it.
        mProgressPaint.setColor(getCurrentTextColor());
        mState = State.IDLE;
        mStateManager = new StateManager(this);
    }

    /**
     * Sets the idle background and the arc to the given colour; the background changes at once,
     * whatever the current state.
     */
    public void setFilledStyle(int color) {
        mIdleColor = color;
        setBackground(createBackground(color));
        mProgressPaint.setColor(color);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        mIndeterminateProgressMode = indeterminateProgressMode;
    }

    public void setProgressStart() {
        setProgress(INDETERMINATE_STATE_PROGRESS);
    }

    public void setProgressSuccess() {
        setProgress(SUCCESS_STATE_PROGRESS);
    }

    public void setProgressError() {
        setProgress(ERROR_STATE_PROGRESS);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Stored before the morph check, so getProgress returns the latest value even mid-morph.
        mProgress = progress;
        if (mMorphingInProgress) {
            return;
        }
        // The StateManager gets the button each time, before any state change.
        mStateManager.saveProgress(this);

        // Ranges: 100 or more is complete, 1 to 99 progress, -1 error, and 0 or any other negative
        // value idle, so -5 morphs to idle, not error.
        if (mProgress >= MAX_PROGRESS) {
            morphTo(State.COMPLETE);
        } else if (mProgress > IDLE_STATE_PROGRESS) {
            // Already in progress, so a new value only redraws the arc without another fade.
            if (mState == State.PROGRESS) {
                invalidate();
            } else {
                morphTo(State.PROGRESS);
            }
        } else if (mProgress == ERROR_STATE_PROGRESS) {
            morphTo(State.ERROR);
        } else {
            morphTo(State.IDLE);
        }
    }

    private void morphTo(final State state) {
        mMorphingInProgress = true;
        setClickable(false);
        // Without a window the state is applied at once with no fade, and the end handler runs
        // directly so the morph flag is still cleared.
        if (!ViewCompat.isAttachedToWindow(this)) {
            applyState(state);
            mOnAnimationEndListener.onAnimationEnd();
            return;
        }
        // Each half of the fade takes 100 ms, and the state switches at half alpha between them.
        animate().alpha(0.5f).setDuration(MORPH_DURATION / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                applyState(state);
                // animate returns the same animator, so the listener is cleared here or it would
                // fire again when the fade back ends.
                animate().alpha(1f).setDuration(MORPH_DURATION / 2).setListener(null).start();
                mOnAnimationEndListener.onAnimationEnd();
            }
        }).start();
    }

    /**
     * Ends every morph, animated or not: clears the flag, allows clicks except in progress, then
     * calls the StateManager's check with this button.
     */
    private final OnAnimationEndListener mOnAnimationEndListener = new OnAnimationEndListener() {
        @Override
        public void onAnimationEnd() {
            mMorphingInProgress = false;
            setClickable(mState != State.PROGRESS);
            mStateManager.checkState(CircularProgressButton.this);
        }
    };

    private void applyState(State state) {
        mState = state;
        // Any running spin stops first, so leaving progress or entering it again never leaves two
        // animators running.
        stopSpin();
        switch (state) {
            case PROGRESS:
                // Text and background are cleared so only the arc drawn in onDraw shows.
                setText(null);
                setBackground(createBackground(Color.TRANSPARENT));
                if (mIndeterminateProgressMode) {
                    startSpin();
                }
                break;
            case COMPLETE:
                setText(mIdleText);
                setBackground(createBackground(ContextCompat.getColor(getContext(), R.color.blueberry_green)));
                break;
            case ERROR:
                setText(mIdleText);
                setBackground(createBackground(ContextCompat.getColor(getContext(), R.color.blueberry_red)));
                break;
            case IDLE:
            default:
                setText(mIdleText);
                setBackground(createBackground(mIdleColor));
                break;
        }
    }

    private void startSpin() {
        mSpinAnimator = ValueAnimator.ofFloat(0f, 360f);
        mSpinAnimator.setDuration(SPIN_DURATION);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        // Repeats until stopSpin cancels it; each frame stores the angle and redraws.
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.addUpdateListener(animation -> {
            mSpinAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSpinAnimator.start();
    }

    private void stopSpin() {
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
            mSpinAnimator = null;
        }
    }

    private GradientDrawable createBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(CORNER_RADIUS_DP * getResources().getDisplayMetrics().density);
        drawable.setColor(color);
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState == State.PROGRESS) {
            // The arc lives in a square on the shorter side, inset by two stroke widths: a 300x120
            // button with a 3 px stroke gets a 114 px square from x 93 to 207 and y 3 to 117.
            float size = Math.min(getWidth(), getHeight()) - 2 * mProgressPaint.getStrokeWidth();
            float left = (getWidth() - size) / 2;
            float top = (getHeight() - size) / 2;
            mProgressRect.set(left, top, left + size, top + size);
            if (mIndeterminateProgressMode) {
                canvas.drawArc(mProgressRect, mSpinAngle, 270f, false, mProgressPaint);
            } else {
                // Sweeps clockwise from the top, so progress 25 draws 90 degrees.
                canvas.drawArc(mProgressRect, -90f, 360f * mProgress / MAX_PROGRESS, false, mProgressPaint);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless spin so it stops invalidating a detached view.
        stopSpin();
        super.onDetachedFromWindow();
    }
}
