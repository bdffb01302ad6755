/*
 * A variant of the feed list that uses its own profile feed layout and draws a line divider
 * between items.
 */
package com.ralvevex.app883.fragment.history.myfeedlist;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;

public class SubstanceMyFeedListFragment extends BaseMyFeedListFragment {

    public static SubstanceMyFeedListFragment newInstance() {
        return new SubstanceMyFeedListFragment();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Loads the divider drawable through ContextCompat from the current context, so it needs
        // the fragment to be attached; initRecycler calls it from onViewCreated.
        return new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.recycler_substance_feed_line_divider));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_feed_layout_substance;
    }
}
