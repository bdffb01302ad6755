/*
 * Horizontal layout of the base counter, with setStyle to recolour its three texts.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;

public class IntCounterHorizontalView extends BaseIntCounterView {

    // Styles: 0 - Blueberry, 1 - Substance
    private static final int STYLE_SUBSTANCE = 1;

    public IntCounterHorizontalView(Context context) {
        super(context);
    }

    public IntCounterHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntCounterHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_int_counter_horizontal;
    }

    public void setStyle(int style) {
        // Any style other than 1, including 0 and unknown values, gets blue grey 700.
        int colorId = style == STYLE_SUBSTANCE ? R.color.text_primary_substance : R.color.text_blue_grey_700;
        int color = ContextCompat.getColor(getContext(), colorId);
        // The three views are bound by the base constructor, so they exist by the time setStyle
        // can be called.
        for (TextView view : new TextView[]{mDecreaseView, mCounterView, mIncreaseView}) {
            view.setTextColor(color);
        }
    }
}
