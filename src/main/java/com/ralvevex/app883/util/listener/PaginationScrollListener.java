/*
 * Loads the next page of a list. On each downward scroll it checks whether the last visible item
 * is within two positions of the end and asks the BottomChecker. If both allow, it shows the
 * optional loader view and calls BottomAction. The listener is put together through Builder, and
 * its values are read once at build time. Nothing here hides the loader again.
 */
package com.ralvevex.app883.util.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls its bottom action when the list is scrolled near its end and the bottom checker allows loading more;
 * shows the bottom loader meanwhile.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * With 20 items, a load starts once the last visible position is 18 or more (18 + 2 >= 20); at
     * 17 it does not.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    private final View mBottomLoader;
    private final BottomChecker mBottomChecker;
    private final BottomAction mBottomAction;

    public interface BottomChecker {
        boolean shouldLoadMore();
    }

    public interface BottomAction {
        void loadMore();
    }

    /**
     * The builder's values are read here once, so later setter calls on the same Builder do not
     * change this listener.
     */
    private PaginationScrollListener(Builder builder) {
        mBottomLoader = builder.mBottomLoader;
        mBottomChecker = builder.mBottomChecker;
        mBottomAction = builder.mBottomAction;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls, a dy of 0, and layout managers other than LinearLayoutManager never
        // start a load.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // This runs on every qualifying scroll event, so shouldLoadMore must return false while a
        // page is loading, or loadMore is called again and again.
        if (lastVisibleItem + VISIBLE_THRESHOLD >= layoutManager.getItemCount() && mBottomChecker.shouldLoadMore()) {
            if (mBottomLoader != null) {
                mBottomLoader.setVisibility(View.VISIBLE);
            }
            mBottomAction.loadMore();
        }
    }

    public static class Builder {

        private View mBottomLoader;
        private BottomChecker mBottomChecker;
        private BottomAction mBottomAction;

        public Builder setBottomLoader(View bottomLoader) {
            mBottomLoader = bottomLoader;
            return this;
        }

        public Builder setBottomChecker(BottomChecker bottomChecker) {
            mBottomChecker = bottomChecker;
            return this;
        }

        public Builder setBottomAction(BottomAction bottomAction) {
            mBottomAction = bottomAction;
            return this;
        }

        public PaginationScrollListener build() {
            return new PaginationScrollListener(this);
        }
    }
}
