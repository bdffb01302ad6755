/*
 * Defines the two sides of the likes screen: a view that receives either the loaded like list or a
 * request failure, and a presenter that starts the like request for a given feed id.
 */
package com.ralvevex.app883.fragment.feed.likes

import android.support.annotation.StringRes
import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.feed.LikeModel

interface FeedLikesContract {

    /**
     * The view also listens for swipe-to-refresh gestures, so an implementer has to handle
     * onRefresh as well as the two result callbacks.
     */
    interface View: OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onLikesListRequestSuccess(likes: List<LikeModel>)

        fun onLikesListRequestError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String)

    }

    abstract class Presenter: BasePresenter() {

        internal abstract fun requestLikesList(feedId: Int)

    }

}
