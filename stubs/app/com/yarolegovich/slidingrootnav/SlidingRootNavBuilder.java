// Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves:
// inject() wraps the activity's content view
// (set before) in a SlidingRootNavLayout, with the menu layout inflated under it.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlidingRootNavBuilder {

    private final Activity mActivity;
    @LayoutRes
    private int mMenuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        mActivity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(@LayoutRes int layoutRes) {
        mMenuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = (ViewGroup) mActivity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        contentView.removeView(rootView);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(mActivity);
        View menuView = LayoutInflater.from(mActivity).inflate(mMenuLayoutRes, layout, false);
        layout.setViews(menuView, rootView);
        contentView.addView(layout);
        return layout;
    }
}
