/*
 * A LinearLayoutManager whose scrolling can be switched off at run time by a flag, which is
 * checked on each canScroll query.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose scrolling can be switched off (e.g. while a page is zoomed in).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean mIsScrollEnabled = true;

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean isScrollEnabled) {
        // The new value applies from the next canScroll query; nothing is relaid out or stopped
        // here.
        mIsScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // The flag can only take scrolling away: an axis that the orientation does not scroll
        // stays false.
        return mIsScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return mIsScrollEnabled && super.canScrollVertically();
    }
}
