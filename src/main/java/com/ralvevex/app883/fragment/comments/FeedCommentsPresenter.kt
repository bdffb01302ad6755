/*
 * Connects the comments screen to the network for feed items. Each request method builds a request
 * model, passes it with a ResponseSubscriber to RequestManager, and registers the result through
 * addSubscription. Success callbacks hand the outcome to the view, and errors go to
 * onCommentRequestError, or to onToggleLikeError for likes. Comment counts are written to local
 * storage through a repository created on first use and registered as a closeable. Sharing turns
 * the feed description and a share link into text for ShareHelper.
 */
package com.ralvevex.app883.fragment.comments

import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.text.TextUtils

import com.ralvevex.app883.activity.base.BaseContract
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.model.feed.RCommentCounterModel
import com.ralvevex.app883.db.repository.feed.CommentCounterRepository
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.comment.CommentModel
import com.ralvevex.app883.model.comment.EditCommentModel
import com.ralvevex.app883.model.comment.newcomment.FeedNewCommentModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.feed.ToggleFeedLikeModel
import com.ralvevex.app883.util.ShareHelper

import okhttp3.ResponseBody

import timber.log.Timber

class FeedCommentsPresenter(view: CommentsContract.View, baseContract: BaseContract) : CommentsContract.Presenter() {

    companion object {
        private const val TAG = "FeedCommentsPresenter"
    }

    private val view: CommentsContract.View
    private val baseContract: BaseContract
    /**
     * Read once from baseContract when the presenter is built, so every request here goes through
     * that one manager.
     */
    private val requestManager: RequestManager

    /**
     * Stays null until saveCommentCount first runs.
     */
    private var commentCounterRepository: CommentCounterRepository? = null

    init {
        this.view = view
        this.baseContract = baseContract
        requestManager = baseContract.requestManager
    }

    /**
     * Loads the page of comments that comes after lastItemId; count is not passed to the request.
     * isPagination goes back to the view unchanged so it can tell a first load from a next page.
     */
    internal override fun requestCommentsPaginationInfo(commentsObjectId: Int, lastItemId: Int?, count: Int?, isPagination: Boolean) {
        Timber.v(TAG, "requestCommentsList ${commentsObjectId}")
        addSubscription(requestManager.getFeedCommentsPaginated(commentsObjectId, lastItemId, object : ResponseSubscriber<PaginationResponse<CommentModel>>() {
            override fun onSuccess(response: PaginationResponse<CommentModel>) {
                Timber.v(TAG, "requestCommentsList, onSuccess")
                view.onCommentsPaginationInfoRequestSuccess(response, isPagination)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "requestCommentsList, onError")
                view.onCommentRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * Success only logs, so the view gets no confirmation and must already show the new like state
     * itself; only failures reach the view.
     */
    internal override fun requestToggleLike(itemId: Int) {
        addSubscription(requestManager.toggleFeedLike(ToggleFeedLikeModel(itemId), object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                Timber.v(TAG, "onSuccess")
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "onError")
                view.onToggleLikeError(errorId, errorMsg)
            }

        }))
    }

    /**
     * Shares the feed's first attachment along with the text from getSharedText and the app brand,
     * with null as ShareHelper's fourth argument.
     */
    internal override fun shareFeedItem(fragment: Fragment, feedModel: FeedModel) {
        ShareHelper(fragment, getSharedText(feedModel), feedModel.firstAttachment(), null, baseContract.appConfigStorage().appBrand()).share()
    }

    override fun saveCommentCount(feedId: Int, count: Int) {
        // The first call creates the repository and registers it with addCloseable so it is closed
        // together with the presenter; later calls reuse it.
        if (commentCounterRepository == null) {
            commentCounterRepository = CommentCounterRepository()
            this.addCloseable(commentCounterRepository as CommentCounterRepository)
        }
        // Each call adds a new record that pairs feedId with count, for example feedId 7 with
        // count 3.
        val model = RCommentCounterModel()
        model.feedId = feedId
        model.commentCount = count
        commentCounterRepository!!.add(model)
    }

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.v(TAG, "postComment, commentsObjectId ${commentsObjectId}, comment ${comment}")
        val model = FeedNewCommentModel(commentsObjectId, comment)
        addSubscription(requestManager.postComment(model, object : ResponseSubscriber<CommentModel>() {
            // The view gets the comment the server returned, so it can show that comment's id and
            // fields.
            override fun onSuccess(newComment: CommentModel) {
                Timber.v(TAG, "postComment, onSuccess ${newComment}")
                view.onCommentPostSuccess(newComment)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "postComment, onError")
                view.onCommentRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * The response body is never read, so on success the view gets the locally built
     * EditCommentModel with the new text.
     */
    override fun editComment(id: Int, comment: String) {
        Timber.v(TAG, "editComment, id ${id}, comment ${comment}")
        val editComment = EditCommentModel(id, comment)
        addSubscription(requestManager.editComment(editComment, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                Timber.v(TAG, "editComment, onSuccess")
                view.onCommentEditSuccess(editComment)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "editComment, onError")
                view.onCommentRequestError(errorId, errorMsg)

            }
        }))
    }

    /**
     * Deletes by comment.id() and on success hands the same CommentModel back to the view so it
     * can remove that item.
     */
    override fun deleteComment(comment: CommentModel) {
        Timber.v(TAG, "deleteComment ${comment}")
        addSubscription(requestManager.deleteComment(comment.id(), object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                Timber.v(TAG, "deleteComment, onSuccess")
                view.onCommentDeleteSuccess(comment)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "deleteComment, onError")
                view.onCommentRequestError(errorId, errorMsg)
            }
        }))
    }

    private fun getSharedText(model: FeedModel): String {
        // A null or empty description becomes "", so the shared text still carries the link: an
        // empty description and link L give "\nL".
        var text = if (TextUtils.isEmpty(model.description)) "" else model.description
        val settings = baseContract.appConfigStorage().appSettings()
        // The feed id is turned into a string and combined with the app's share config to build
        // the link.
        return "${text}\n${ShareHelper.getFeedShareLink(settings.shareConfig, model.id().toString())}"
    }
}
