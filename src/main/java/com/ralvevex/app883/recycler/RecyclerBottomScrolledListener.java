/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager. After each forward scroll it
 * compares the last visible position with the item count, and it calls the callback given to the
 * constructor once the end of the list is near.
 */
package com.ralvevex.app883.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerBottomScrolledListener extends RecyclerView.OnScrollListener {

    /**
     * With 10 items, the callback fires once position 8 or later is visible, because 8 + 2 >= 10.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager mLayoutManager;
    private final BottomScrolledListener mBottomScrolledListener;

    public interface BottomScrolledListener {
        void onScrolled();
    }

    public RecyclerBottomScrolledListener(LinearLayoutManager layoutManager, BottomScrolledListener listener) {
        mLayoutManager = layoutManager;
        mBottomScrolledListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolls with a positive dx or dy are checked. While the end stays near, every such
        // scroll event fires the callback again, so the receiver must tolerate repeated calls.
        if (dy <= 0 && dx <= 0) {
            return;
        }
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // An empty list never fires the callback. When nothing is visible,
        // findLastVisibleItemPosition returns NO_POSITION (-1).
        if (totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            mBottomScrolledListener.onScrolled();
        }
    }
}
