/*
 * Contract between the comments screen and its presenter. The Presenter side issues requests to
 * load a page of comments, post, edit or delete a comment, toggle a like and save a comment count.
 * The View side receives the matching success and error callbacks. Error callbacks carry an
 * optional string resource id plus a message. The View also serves as a swipe-to-refresh listener
 * and a drawer-option hook.
 */
package com.ralvevex.app883.fragment.comments;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.model.comment.EditCommentModel;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.gallery.AlbumFile;

public interface CommentsContract {

    interface View extends OnDrawerOptionEnabled,
            SwipeRefreshLayout.OnRefreshListener {

        /**
         * The fromBegin flag has the same name as the request parameter in
         * requestCommentsPaginationInfo, which lets the view know how the request was made.
         */
        void onCommentsPaginationInfoRequestSuccess(PaginationResponse<CommentModel> response, boolean fromBegin);
        void onCommentsPaginationInfoRequestError(@StringRes Integer errorTitleResId, String errorMessage);

        void onCommentPostSuccess(CommentModel commentModel);
        void onCommentRequestError(@StringRes Integer errorTitleResId, String errorMessage);

        void onCommentDeleteSuccess(CommentModel commentModel);
        void onCommentEditSuccess(EditCommentModel editComment);

        void onToggleLikeSuccess();
        void onToggleLikeError(@StringRes Integer errorResId, String errorMessage);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * The page and perPage parameters are boxed Integers, so callers may pass null for either
         * one.
         */
        abstract void requestCommentsPaginationInfo(int itemId, Integer page, Integer perPage, boolean fromBegin);
        abstract void requestToggleLike(int itemId);
        abstract void postComment(int itemId, String comment);
        abstract void editComment(int commentId, String text);
        abstract void deleteComment(CommentModel comment);
        abstract void saveCommentCount(int itemId, int commentCount);

        /**
         * Sharing has empty default bodies, so a presenter that does not override them silently
         * does nothing when they are called.
         */
        void shareFeedItem(Fragment fragment, FeedModel feedModel) {}
        void shareGalleryItem(Fragment fragment, AlbumFile galleryItem) {}
    }
}
