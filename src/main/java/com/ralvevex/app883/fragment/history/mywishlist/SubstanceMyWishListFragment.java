/*
 * Wish list screen that uses the substance layout and, after the base recycler setup, adds a line
 * divider between rows.
 */
package com.ralvevex.app883.fragment.history.mywishlist;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralvevex.app883.R;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;

public class SubstanceMyWishListFragment extends BaseMyWishListFragment {

    public static SubstanceMyWishListFragment newInstance() {
        return new SubstanceMyWishListFragment();
    }

    @Override
    protected void initRecycler() {
        // Super must run first, because it creates the layout manager and adapter that the divider
        // decorates.
        super.initRecycler();
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_profile_line_divider);
        mRecycler.addItemDecoration(new LineDividerItemDecorator(divider));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_wish_substance;
    }
}
