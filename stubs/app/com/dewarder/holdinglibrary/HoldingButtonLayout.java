// Stand-in for com.dewarder:holdingbutton, which no registry serves: a FrameLayout whose whole area is the
// holding button. A finger down on it (when the button is enabled and the touch listener agrees) expands
// it: a circle in the set color follows the finger; sliding towards the start reports the offset, past
// CANCEL_OFFSET releasing cancels; lifting the finger collapses it (aborted when cancelled); cancel()
// collapses it as aborted. The listeners are told each stage.
package com.dewarder.holdinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HoldingButtonLayout extends FrameLayout {

    private static final float CANCEL_OFFSET = 0.3f;

    private final List<HoldingButtonLayoutListener> mListeners = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HoldingButtonTouchListener mTouchListener;
    private boolean mIsButtonEnabled = true;
    private boolean mIsExpanded;
    private boolean mIsCancel;
    private float mDownX;
    private float mTouchX;

    public HoldingButtonLayout(Context context) {
        this(context, null);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
    }

    public void setButtonEnabled(boolean enabled) {
        mIsButtonEnabled = enabled;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void addListener(HoldingButtonLayoutListener listener) {
        mListeners.add(listener);
    }

    public void setTouchListener(HoldingButtonTouchListener listener) {
        mTouchListener = listener;
    }

    /** Collapses an expanded button as aborted. */
    public void cancel() {
        if (mIsExpanded) {
            collapse(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !mIsExpanded && mIsButtonEnabled
                && (mTouchListener == null || mTouchListener.onHoldingViewTouched())) {
            mDownX = event.getX();
            mTouchX = mDownX;
            expand();
            return true;
        }
        return mIsExpanded;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsExpanded) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchX = Math.min(event.getX(), mDownX);
                float offset = getWidth() == 0 ? 0 : Math.min(1f, (mDownX - mTouchX) / getWidth());
                mIsCancel = offset >= CANCEL_OFFSET;
                for (HoldingButtonLayoutListener listener : mListeners) {
                    listener.onOffsetChanged(offset, mIsCancel);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                collapse(mIsCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                collapse(true);
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mIsExpanded) {
            canvas.drawCircle(mTouchX, getHeight() / 2f, getHeight(), mPaint);
        }
    }

    private void expand() {
        mIsExpanded = true;
        mIsCancel = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (HoldingButtonLayoutListener listener : mListeners) {
            listener.onBeforeExpand();
        }
        // Unlike the holdingbutton library, whose onExpand comes only after its expanding
        // animation ends, this stub has no animation. So onBeforeExpand and onExpand are called
        // back to back within the same touch, and onBeforeCollapse and onCollapse are likewise
        // called together.
        invalidate();
        for (HoldingButtonLayoutListener listener : mListeners) {
            listener.onExpand();
        }
    }

    private void collapse(boolean isAborted) {
        for (HoldingButtonLayoutListener listener : mListeners) {
            listener.onBeforeCollapse();
        }
        mIsExpanded = false;
        mIsCancel = false;
        invalidate();
        for (HoldingButtonLayoutListener listener : mListeners) {
            listener.onCollapse(isAborted);
        }
    }
}
