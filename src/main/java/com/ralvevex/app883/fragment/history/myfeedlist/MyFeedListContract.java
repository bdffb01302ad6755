/*
 * Defines how the feed list screen and its presenter talk to each other. The View side receives
 * page results, errors and deletions from the presenter. It also acts as the refresh listener and
 * the scroll focus listener, so one fragment can be passed to all three. The Presenter side is an
 * abstract class built on BasePresenter, and the fragment drives it: requesting pages, toggling
 * likes, sharing, deleting and pausing.
 */
package com.ralvevex.app883.fragment.history.myfeedlist;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.recycler.util.RecyclerScrollFocusAdapter;

interface MyFeedListContract {

    interface View extends SwipeRefreshLayout.OnRefreshListener,
            RecyclerScrollFocusAdapter.OnFocusScrollListener {

        void showErrorMessage(RetrofitException error, Integer statusCode, String message);

        void onFeedPaginationInfoResponseSuccess(@NonNull PaginationResponse<FeedModel> response, boolean appendFeeds);

        void onFeedDeleted(@NonNull FeedModel feed);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * isPagination is true to fetch the page after the last one loaded, and false to start
         * again from the first page.
         */
        abstract void requestUserFeedList(boolean isPagination);

        /**
         * The adapter is passed so the like request can update the list directly.
         */
        abstract void requestToggleLike(FeedModel feedModel, RecyclerView.Adapter adapter);

        abstract void onPause();

        abstract void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults);

        abstract void shareFeed(Fragment fragment, FeedModel feed);

        abstract void requestFeedDelete(FeedModel feed);
    }
}
