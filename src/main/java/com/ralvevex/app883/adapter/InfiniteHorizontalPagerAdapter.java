/*
 * Feeds a ViewPager with views built on demand by an InfiniteViewFactory, adding each view to the
 * container when the pager creates it and removing it when the pager discards it.
 */
package com.ralvevex.app883.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class InfiniteHorizontalPagerAdapter extends PagerAdapter {

    private static final int START_INDEX = 0;
    private static final int INF = Integer.MAX_VALUE / 2;

    private final InfiniteViewFactory mFactory;

    private final int mLimit;

    public InfiniteHorizontalPagerAdapter(InfiniteViewFactory factory, int imagesCount) {
        mFactory = factory;
        // A count of zero switches to near-endless paging: 0 gives 1073741823 pages, while 5 gives
        // exactly 5.
        mLimit = imagesCount == 0 ? INF : imagesCount;
    }

    @Override
    public int getCount() {
        return mLimit;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // START_INDEX is 0, so the factory gets the pager position unchanged.
        int realPosition = position - START_INDEX;
        View view = mFactory.makeView(realPosition);
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
