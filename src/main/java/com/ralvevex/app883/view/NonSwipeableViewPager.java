/*
 * Disables both touch paths of a ViewPager, so swipes never turn pages and only calls from code
 * such as setCurrentItem change the page.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages change only from code (tabs), never by a swipe.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves every touch with the child views, so taps inside a page still
        // reach them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Rejecting touches that reach the pager itself stops drags on empty areas from turning
        // pages.
        return false;
    }
}
