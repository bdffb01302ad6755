/*
 * A variant of the feed list that uses its own layout and adds vertical spacing between items.
 */
package com.ralvevex.app883.fragment.history.myfeedlist;

import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.recycler.decoration.VerticalSpaceItemDecoration;

public class BlueberryMyFeedListFragment extends BaseMyFeedListFragment {

    public static BlueberryMyFeedListFragment newInstance() {
        return new BlueberryMyFeedListFragment();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Built with the current context, so it must be called only while the fragment is
        // attached; initRecycler does so from onViewCreated.
        return new VerticalSpaceItemDecoration(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipable_layout_blueberry;
    }
}
