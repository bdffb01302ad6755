/*
 * Runs the news feed screen's logic for a view that implements NewsFeedContract.View, using the
 * request manager and app settings taken from the MenuController. Network calls (delete, like
 * toggle, paginated list) are wrapped in subscribers registered through addSubscription, and their
 * results are passed to the view. Four local repositories are created on first use and polled for
 * one pending item each. Sharing goes through a ShareHelper that is kept between shareFeed,
 * onPause and onRequestPermissionsResult, and lastId holds the paging cursor between list
 * requests.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.repository.feed.CommentCounterRepository
import com.ralvevex.app883.db.repository.feed.EditFeedRepository
import com.ralvevex.app883.db.repository.feed.EditOwnerRepository
import com.ralvevex.app883.db.repository.feed.IncomingFeedRepository
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.settings.AppBrand
import com.ralvevex.app883.model.settings.AppSettings
import com.ralvevex.app883.util.ShareHelper

import okhttp3.ResponseBody

import timber.log.Timber

class NewsFeedPresenter(private val view: NewsFeedContract.View, menuController: MenuController) : NewsFeedContract.Presenter() {

    companion object {
        private val TAG = NewsFeedPresenter::class.java.simpleName
    }

    private val requestManager: RequestManager
    private val appBrand: AppBrand
    private val appSettings: AppSettings
    private val serverScreenTitle: String
    /**
     * Holds the helper from the latest shareFeed call so that a pause or a permission result can
     * reach it; null when no share is pending.
     */
    private var shareHelper: ShareHelper? = null
    private var incomingFeedRepository: IncomingFeedRepository? = null
    private var editOwnerRepository: EditOwnerRepository? = null
    private var commentCounterRepository: CommentCounterRepository? = null
    private var editFeedRepository: EditFeedRepository? = null
    /**
     * Id of the last item in the most recent non-empty page; null means the next request starts
     * from the first page.
     */
    private var lastId: Int? = null

    init {
        requestManager = menuController.requestManager
        appBrand = menuController.appConfigStorage().appBrand()
        appSettings = menuController.appConfigStorage().appSettings()
        // 0 is the feed menu type
        serverScreenTitle = menuController.menuConfigStorage().findNavigationItemTitle(0)
    }

    override fun onPause() {
        Timber.v(TAG, "onPause")
        // Only cancels the pending share task; the helper is kept so a later permission result can
        // still reach it.
        if (shareHelper != null) {
            shareHelper!!.attemptCancelTask()
        }
    }

    override fun shareFeed(fragment: Fragment, model: FeedModel) {
        Timber.v(TAG, "shareFeed")
        // Each call replaces any previous helper, so only the latest share receives pause and
        // permission callbacks.
        shareHelper = ShareHelper(fragment, getSharedText(model),
                model.firstAttachment(), requestManager, appBrand)
        shareHelper!!.share()
    }

    override fun requestFeedDelete(feed: FeedModel) {
        Timber.v(TAG, "requestFeedDelete")
        addSubscription(requestManager.deleteFeed(feed.id(),
                object : ResponseSubscriber<ResponseBody>() {
                    override fun onSuccess(response: ResponseBody) {
                        view.onFeedDeleted(feed)
                    }

                    override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                        view.showErrorMessage(exception, errorId, errorMsg)
                    }
                }))
    }

    override fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>) {
        Timber.v(TAG, "requestToggleLike")
        // A new subscriber is created per tap, because it stores the feed and adapter it must roll
        // back if the request fails.
        val subscriber = ToggleLikeSubscriber(requestManager)
        addSubscription(subscriber)
        subscriber.request(feed, adapter, object : ToggleLikeSubscriber.OnErrorListener {
            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                view.showErrorMessage(exception, errorId, errorMsg)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        Timber.v(TAG, "onRequestPermissionsResult")
        if (shareHelper != null) {
            shareHelper!!.onRequestPermissionsResult(requestCode, grantResults)
            // Dropped after forwarding, so a second permission result is ignored and onPause has
            // nothing to cancel.
            shareHelper = null
        }
    }

    override fun tryGetIncomingPost() {
        // The repository is created and registered with addCloseable only on the first call; later
        // calls reuse it.
        if (incomingFeedRepository == null) {
            incomingFeedRepository = IncomingFeedRepository()
            addCloseable(incomingFeedRepository!!)
        }

        // Handles at most one queued item per call; the item is removed only after the view has
        // received it, so items still in the queue wait for later calls.
        val model = incomingFeedRepository!!.first()
        if (model != null) {
            view.addNewFeed(model)
            incomingFeedRepository!!.remove(model)
        }
    }

    override fun tryGetEditedOwnerModel() {
        // Same pattern as tryGetIncomingPost: create and register once, then hand at most one
        // pending item to the view and remove it.
        if (editOwnerRepository == null) {
            editOwnerRepository = EditOwnerRepository()
            addCloseable(editOwnerRepository!!)
        }

        val ownerModel = editOwnerRepository!!.first()
        if (ownerModel != null) {
            view.updateOwnerData(ownerModel)
            editOwnerRepository!!.remove(ownerModel)
        }
    }

    override fun tryGetCommentsCounter() {
        // Same pattern as tryGetIncomingPost, applied to pending comment counter updates.
        if (commentCounterRepository == null) {
            commentCounterRepository = CommentCounterRepository()
            addCloseable(commentCounterRepository!!)
        }

        val info = commentCounterRepository!!.first()
        if (info != null) {
            view.updateCommentCounter(info)
            commentCounterRepository!!.remove(info)
        }
    }

    override fun tryGetEditFeed() {
        // Same pattern as tryGetIncomingPost, applied to pending edited feeds.
        if (editFeedRepository == null) {
            editFeedRepository = EditFeedRepository()
            addCloseable(editFeedRepository!!)
        }

        val feed = editFeedRepository!!.first()
        if (feed != null) {
            view.editFeed(feed)
            editFeedRepository!!.remove(feed)
        }
    }

    override fun canUserPostFeed(): Boolean {
        return appSettings.canUserPostFeed()
    }

    override fun serverScreenTitle(): String = serverScreenTitle

    override fun requestFeedPaginationInfo(isPagination: Boolean) {
        // A refresh clears the cursor so the first page is loaded. A pagination call keeps it, so
        // if the previous page ended with item id 21, this request sends 21.
        lastId = if (isPagination) lastId else null
        addSubscription(requestManager.requestFeedPaginationInfo(lastId, object : ResponseSubscriber<PaginationResponse<FeedModel>>() {
            override fun onSuccess(response: PaginationResponse<FeedModel>) {
                Timber.v(TAG, "requestFeedPaginationInfo, onSuccess")
                val feeds = response.data
                // An empty or null page leaves lastId unchanged, so the next pagination call asks
                // for the same position again.
                if (!feeds.isNullOrEmpty()) {
                    lastId = feeds.last().id()
                }

                view.onFeedPaginationInfoResponseSuccess(response, isPagination)
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "requestFeedPaginationInfo, onError")
                view.onFeedListRequestError(exception, errorId, errorMsg)
            }
        }))
    }

    private fun getSharedText(model: FeedModel): String {
        // Builds the text as the description, a newline, then the feed link made from the share
        // config and the feed id.
        return model.description +
                "\n" +
                ShareHelper.getFeedShareLink(appSettings.shareConfig, model.id().toString())
    }
}
