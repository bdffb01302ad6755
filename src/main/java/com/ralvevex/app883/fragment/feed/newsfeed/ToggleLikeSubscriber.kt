/*
 * Sends a like toggle for one feed and acts as the response subscriber for it. request stores the
 * feed, adapter and error listener, then starts the call. A success only logs. A failure reports
 * the error and rolls the feed's like state back in memory.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.support.annotation.StringRes
import android.support.v7.widget.RecyclerView

import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.feed.ToggleFeedLikeModel

import okhttp3.ResponseBody

import timber.log.Timber

class ToggleLikeSubscriber(private val requestManager: RequestManager) : ResponseSubscriber<ResponseBody>() {

    companion object {
        private val TAG = ToggleLikeSubscriber::class.java.simpleName
    }

    /**
     * The lateinit fields are set only by request, so request must be called before any callback
     * arrives or reading them throws.
     */
    private lateinit var feed: FeedModel
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var onErrorListener: OnErrorListener

    fun request(feed: FeedModel, adapter: RecyclerView.Adapter<*>, onErrorListener: OnErrorListener) {
        this.feed = feed
        this.adapter = adapter
        this.onErrorListener = onErrorListener
        val requestModel = ToggleFeedLikeModel(feed.id())
        requestManager.toggleFeedLike(requestModel, this)
    }

    override fun onSuccess(response: ResponseBody) {
        Timber.v(TAG, "onSuccess")
    }

    override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onError")
        // The listener is told about the error before the model is changed and the adapter is
        // refreshed.
        onErrorListener.onError(exception, errorId, errorMsg)
        // request failed: flip the like state back
        feed.setIsLiked(!feed.isLiked)
        // The count follows the new flag: if isLiked becomes true with 4 likes, the count becomes
        // 5; if it becomes false with 5 likes, the count becomes 4.
        feed.setLikesCount(if (feed.isLiked) feed.likesCount() + 1 else feed.likesCount() - 1)
        // Refreshes the whole list, because the position of the feed in the adapter is not known
        // here.
        adapter.notifyDataSetChanged()
    }

    interface OnErrorListener {

        fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String)
    }
}
