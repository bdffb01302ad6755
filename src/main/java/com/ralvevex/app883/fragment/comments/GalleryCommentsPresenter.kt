/*
 * Presenter for gallery item comments and likes. Each request method builds a request model and
 * passes it to the shared request manager with an anonymous ResponseSubscriber. It registers that
 * subscription through addSubscription. Success and error callbacks forward the outcome to the
 * view. The view and the request manager are the only state, so calls are independent and can be
 * made in any order. Sharing builds a message and hands it to ShareHelper. Saving a comment count
 * does nothing here.
 */
package com.ralvevex.app883.fragment.comments

import android.support.annotation.StringRes
import android.support.v4.app.Fragment

import com.ralvevex.app883.activity.base.BaseContract
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.comment.CommentModel
import com.ralvevex.app883.model.comment.EditCommentModel
import com.ralvevex.app883.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.app883.model.file.ServerAttachment
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.app883.model.tool.ShareMessageBuilder
import com.ralvevex.app883.util.ShareHelper

import okhttp3.ResponseBody

import timber.log.Timber

class GalleryCommentsPresenter(private val view: CommentsContract.View, private val baseContract: BaseContract) : CommentsContract.Presenter() {

    companion object {
        private const val TAG = "GalleryCommentsPresenter"
    }

    /**
     * Read once at construction, so every request from this presenter goes through the same
     * request manager instance.
     */
    private val requestManager = baseContract.requestManager

    internal override fun requestToggleLike(itemId: Int) {
        Timber.v(TAG, "requestToggleLike")
        val model = ToggleAlbumItemLikeModel(itemId)
        // A success returns an unused ResponseBody, so the view gets no new like state and must
        // update its own.
        addSubscription(requestManager.toggleAlbumItemLike(model, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                Timber.v(TAG, "toggleAlbumItemLike, onSuccess")
                view.onToggleLikeSuccess()
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "toggleAlbumItemLike, onError")
                view.onToggleLikeError(errorId, errorMsg)
            }
        }))
    }

    internal override fun shareGalleryItem(fragment: Fragment, galleryItem: AlbumFile) {
        // Requires the fragment to be attached: the !! throws when context is null.
        val context = fragment.context!!
        val settings = baseContract.appConfigStorage().appSettings()
        val shareConfig = settings.shareConfig
        val title = ShareMessageBuilder.createShareGalleryMessage(context, shareConfig.app)

        // The attachment carries only the item's file name with type 0, and the title comes from
        // the app's share config.
        ShareHelper(fragment, title, ServerAttachment(fileName = galleryItem.fileName, type = 0), requestManager, baseContract.appConfigStorage().appBrand()).share()
    }

    override fun requestCommentsPaginationInfo(albumFileId: Int, id: Int?, count: Int?, isPagination: Boolean) {
        Timber.v(TAG, "requestCommentsPaginationInfo $albumFileId")
        addSubscription(requestManager.getGalleryAlbumFileCommentsPaginationInfo(albumFileId, id, count,
                object : ResponseSubscriber<PaginationResponse<CommentModel>>() {
            override fun onSuccess(response: PaginationResponse<CommentModel>) {
                Timber.v(TAG, "requestCommentsPaginationInfo, onSuccess")
                // isPagination is passed through unchanged, so the view, not the presenter,
                // decides how to merge the page.
                view.onCommentsPaginationInfoRequestSuccess(response, isPagination)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "requestCommentsPaginationInfo, onError")
                view.onCommentsPaginationInfoRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.v(TAG, "postComment, commentsObjectId $commentsObjectId, comment $comment")
        val model = GalleryNewCommentModel(commentsObjectId, comment)
        // On success the view gets the comment the server returned, not the text that was sent.
        // Edit and delete also report failures through onCommentRequestError.
        addSubscription(requestManager.postGalleryComment(model, object : ResponseSubscriber<CommentModel>() {
            override fun onSuccess(newComment: CommentModel) {
                Timber.v(TAG, "postComment, onSuccess $newComment")
                view.onCommentPostSuccess(newComment)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "postComment, onError")
                view.onCommentRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun editComment(id: Int, comment: String) {
        Timber.v(TAG, "editComment, id $id, comment $comment")
        val editComment = EditCommentModel(id, comment)
        addSubscription(requestManager.editGalleryComment(editComment, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                Timber.v(TAG, "editComment, onSuccess")
                // The server body is ignored, and the view gets the locally built EditCommentModel
                // with the id and the new text.
                view.onCommentEditSuccess(editComment)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "editComment, onError")
                view.onCommentRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun deleteComment(comment: CommentModel) {
        Timber.v(TAG, "deleteComment $comment")
        // Only the id is sent. The original CommentModel is captured in the callback and returned
        // on success, so the view can remove that same instance.
        addSubscription(requestManager.deleteGalleryComment(comment.id(), object : ResponseSubscriber<ResponseBody>() {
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

    /**
     * Callers get no error or callback, and the count passed in is dropped.
     */
    override fun saveCommentCount(commentsObjectId: Int, count: Int) {
        // not implemented for gallery comments
    }
}
