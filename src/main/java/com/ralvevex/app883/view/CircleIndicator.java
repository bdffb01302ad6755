/*
 * Page indicator bound to a ViewPager through setViewPager. Binding moves the page-change listener
 * from any previous pager to the new one and builds one ImageView dot per adapter page. Each page
 * selection recolours the dots. The current page shows mSelectedIndicatorDrawable, and every other
 * page shows a new half-transparent white oval.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of dots, one a page of its ViewPager; the dot of the current page shows the selected drawable.
 */
public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;
    /**
     * White at alpha 128 of 255, about half-transparent.
     */
    private static final int UNSELECTED_COLOR = Color.argb(128, 255, 255, 255);

    private ViewPager mViewPager;
    private Drawable mSelectedIndicatorDrawable;

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Default selected dot, a solid white oval. setSelectedIndicatorDrawable replaces it.
        mSelectedIndicatorDrawable = createDot(Color.WHITE);
    }

    public void setSelectedIndicatorDrawable(Drawable drawable) {
        mSelectedIndicatorDrawable = drawable;
        // Before a pager is set there are no child dots, so this only stores the drawable.
        updateDots();
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        createDots();
    }

    private void createDots() {
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // A pager with no adapter gets no dots. The count is read only here, so later adapter
        // changes do not change the number of dots.
        int count = adapter == null ? 0 : adapter.getCount();
        int size = dp2px(DOT_SIZE_DP);
        int margin = dp2px(DOT_MARGIN_DP);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        updateDots();
    }

    private void updateDots() {
        // Without a pager, dot 0 counts as current.
        int current = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            // The selected drawable is one shared object, and only the current dot uses it at a
            // time.
            dot.setImageDrawable(i == current ? mSelectedIndicatorDrawable : createDot(UNSELECTED_COLOR));
        }
    }

    private GradientDrawable createDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        return dot;
    }

    private int dp2px(int dp) {
        // The result is truncated. At density 1.5, the 8 dp dot is 12 px and the 4 dp margin is 6
        // px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection changes trigger a redraw. Scroll progress is ignored.
        updateDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
