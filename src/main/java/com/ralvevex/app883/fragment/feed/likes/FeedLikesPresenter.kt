/*
 * Loads the likes of one feed through the RequestManager taken from the MenuController and passes
 * the outcome to the view. Each requestLikesList call builds a new subscriber that maps onSuccess
 * and onError directly onto the view's two callbacks. It then registers the returned subscription
 * through the base presenter's addSubscription.
 */
package com.ralvevex.app883.fragment.feed.likes

import android.support.annotation.StringRes

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.feed.LikeModel

import timber.log.Timber

class FeedLikesPresenter(private val view: FeedLikesContract.View,
        menuController: MenuController): FeedLikesContract.Presenter() {

    companion object {
        private const val TAG = "FeedLikesPresenter"
    }

    /**
     * Read once at construction, so the menu controller must already be able to provide it when
     * the fragment creates this presenter.
     */
    private val requestManager: RequestManager = menuController.getRequestManager()

    override fun requestLikesList(feedId: Int) {
        Timber.v(TAG, "requestLikesList $feedId")
        val subscriber = object : ResponseSubscriber<List<LikeModel>>() {

            override fun onSuccess(response: List<LikeModel>) {
                Timber.v(TAG, "createGetFeedLikesSubscriber, onSuccess")
                view.onLikesListRequestSuccess(response)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "createGetFeedLikesSubscriber, onError")
                view.onLikesListRequestError(exception, errorId, errorMsg)
            }

        }

        // Every call adds another subscription; earlier ones are not cancelled here, so a refresh
        // during a pending load can deliver two results.
        addSubscription(requestManager.getFeedLikes(feedId, subscriber))
    }

}
