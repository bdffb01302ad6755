/*
 * Defines both sides of the news feed screen's presenter and view split. The abstract Presenter
 * exposes requests and lifecycle hooks, and the View exposes the callbacks that receive feed
 * pages, errors and per-item updates. requestFeedPaginationInfo and
 * onFeedPaginationInfoResponseSuccess carry the same isPagination flag. The View also extends the
 * swipe-refresh, focus-scroll and drawer-option interfaces, so whatever implements it must handle
 * those callbacks too.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.model.feed.RCommentCounterModel
import com.ralvevex.app883.db.model.feed.REditOwnerModel
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.util.RecyclerScrollFocusAdapter

interface NewsFeedContract {

    abstract class Presenter: BasePresenter() {
        abstract fun serverScreenTitle(): String
        abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
        abstract fun requestFeedPaginationInfo(isPagination: Boolean)
        abstract fun tryGetIncomingPost()
        abstract fun canUserPostFeed(): Boolean
        /**
         * Takes the adapter itself along with the feed, not just the feed.
         */
        abstract fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>)
        abstract fun requestFeedDelete(feed: FeedModel)
        abstract fun shareFeed(fragment: Fragment, feed: FeedModel)
        abstract fun onPause()
        /**
         * The try* methods line up by model type with the View callbacks: RCommentCounterModel
         * with updateCommentCounter, REditOwnerModel with updateOwnerData, and EditFeedModel with
         * editFeed.
         */
        abstract fun tryGetCommentsCounter()
        abstract fun tryGetEditedOwnerModel()
        abstract fun tryGetEditFeed()
    }

    interface View: OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener, RecyclerScrollFocusAdapter.OnFocusScrollListener {
        fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>, isPagination: Boolean)
        /**
         * This has the same parameters as showErrorMessage; errorId may be null while errorMsg may
         * not.
         */
        fun onFeedListRequestError(exception: RetrofitException, errorId: Int?, errorMsg: String)
        fun editFeed(editFeedModel: EditFeedModel)
        fun addNewFeed(feed: FeedModel)
        fun showErrorMessage(exception: RetrofitException, errorId: Int?, errorMsg: String)
        fun onFeedDeleted(feed: FeedModel)
        fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel)
        fun updateOwnerData(rEditOwnerModel: REditOwnerModel)
    }
}
