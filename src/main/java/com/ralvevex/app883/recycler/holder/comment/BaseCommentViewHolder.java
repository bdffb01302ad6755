/*
 * Abstract RecyclerView row holder for one comment. The constructor binds the comment_view child
 * through ButterKnife and keeps the shared MenuController. bind stores the model and passes the
 * image downloader, menu and comment data to the comment view. Subclasses must call super.bind
 * first and then use mModel and mMenuController to set their own controls.
 */
package com.ralvevex.app883.recycler.holder.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.view.comment.BaseCommentView;

public abstract class BaseCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.comment_view)
    protected BaseCommentView mBaseCommentView;

    protected CommentModel mModel;
    protected final MenuController mMenuController;

    public BaseCommentViewHolder(View itemView, MenuController menuController) {
        super (itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    @CallSuper
    public void bind(CommentModel commentModel, @Nullable Integer editCommentId) {
        // The model is kept so that later click handlers in subclasses act on the comment last
        // bound to this reused row; editCommentId is not read here, only by subclasses.
        mModel = commentModel;

        mBaseCommentView.setImageDownloader(mMenuController.getImageDownloader());
        mBaseCommentView.setMenuView(mMenuController);
        mBaseCommentView.setData(commentModel);
    }
}
