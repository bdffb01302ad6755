/*
 * Wish list screen that only supplies the blueberry swipe layout; all behaviour comes from
 * BaseMyWishListFragment.
 */
package com.ralvevex.app883.fragment.history.mywishlist;

import com.ralvevex.app883.R;

public class BlueberryMyWishListFragment extends BaseMyWishListFragment {

    public static BlueberryMyWishListFragment newInstance() {
        return new BlueberryMyWishListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipable_layout_blueberry;
    }
}
