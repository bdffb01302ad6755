/*
 * Counter view that subclasses supply a layout for, with decrease, value and increase text views.
 * Clicks move the count by one within limits: never below 0, never past an optional maximum, and
 * no increase at all while increasing is disabled. After every change, updateViews redraws the
 * number and enables each button only when its move is allowed. The listener hears only click
 * changes, not values set through setCounter.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;

/**
 * Counter with "decrease" and "increase" buttons; reports each change (-1 or 1) to its listener.
 */
public abstract class BaseIntCounterView extends LinearLayout implements View.OnClickListener {

    private static final int INCREMENTED = 1;
    private static final int DECREMENTED = -1;
    /**
     * Lowest value a decrease click can reach.
     */
    private static final int MIN_NUMBER = 0;

    protected TextView mDecreaseView;
    protected TextView mCounterView;
    protected TextView mIncreaseView;

    private int mCounter = MIN_NUMBER;
    /**
     * null means there is no upper limit.
     */
    private Integer mMaxNumber;
    private boolean mIncreaseEnable = true;
    private OnCounterChangedListener mOnCounterChangedListener;

    public interface OnCounterChangedListener {
        void onCounterChanged(int change);
    }

    public BaseIntCounterView(Context context) {
        super(context);
        init(context);
    }

    public BaseIntCounterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseIntCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    private void init(Context context) {
        // Runs from the base constructor before subclass fields are initialised, so getLayoutId
        // must not depend on them.
        inflate(context, getLayoutId(), this);
        mDecreaseView = (TextView) findViewById(R.id.counter_decrease);
        mCounterView = (TextView) findViewById(R.id.counter_value);
        mIncreaseView = (TextView) findViewById(R.id.counter_increase);
        mDecreaseView.setOnClickListener(this);
        mIncreaseView.setOnClickListener(this);
        // With the starting value 0, the decrease button starts disabled.
        updateViews();
    }

    /**
     * The value is stored as given, without clamping. Only later clicks respect the limits.
     */
    public void setCounter(int counter) {
        mCounter = counter;
        updateViews();
    }

    public int getCounter() {
        return mCounter;
    }

    public void setMaxNumber(Integer maxNumber) {
        mMaxNumber = maxNumber;
        updateViews();
    }

    public void setIncreaseEnable(boolean enable) {
        mIncreaseEnable = enable;
        updateViews();
    }

    public void setOnCounterChangedListener(OnCounterChangedListener listener) {
        mOnCounterChangedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any click source other than the increase view counts as a decrease.
        int change = v == mIncreaseView ? INCREMENTED : DECREMENTED;
        // Example: with maximum 3 and counter 3, canIncrease is false, so an increase click
        // returns here and changes nothing.
        if ((change == INCREMENTED && !canIncrease()) || (change == DECREMENTED && !canDecrease())) {
            return;
        }
        mCounter += change;
        updateViews();
        if (mOnCounterChangedListener != null) {
            mOnCounterChangedListener.onCounterChanged(change);
        }
    }

    private boolean canIncrease() {
        // An Integer compared with an int is unboxed, so mCounter < mMaxNumber compares the
        // numbers.
        return mIncreaseEnable && (mMaxNumber == null || mCounter < mMaxNumber);
    }

    private boolean canDecrease() {
        return mCounter > MIN_NUMBER;
    }

    private void updateViews() {
        mCounterView.setText(String.valueOf(mCounter));
        mIncreaseView.setEnabled(canIncrease());
        mDecreaseView.setEnabled(canDecrease());
    }
}
