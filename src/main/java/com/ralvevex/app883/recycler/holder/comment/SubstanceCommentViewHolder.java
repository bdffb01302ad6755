/*
 * Comment row that, after the base bind, shows the comment view's three-dots menu only when the
 * logged-in user owns the comment and it is not the comment being edited.
 */
package com.ralvevex.app883.recycler.holder.comment;

import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.util.Utils;

public class SubstanceCommentViewHolder extends BaseCommentViewHolder {

    public SubstanceCommentViewHolder(View itemView, MenuController menuController) {
        super (itemView, menuController);
    }

    @Override
    public void bind(CommentModel commentModel, @Nullable Integer editCommentId) {
        super.bind(commentModel, editCommentId);
        // With editCommentId null, visibility depends on ownership alone; when editCommentId
        // equals this comment's id, the dots stay hidden even for the owner.
        boolean editCommentEntity = (editCommentId != null && (editCommentId == commentModel.id()));
        boolean showThreeDots = !(editCommentEntity) && isMyComment(commentModel);
        mBaseCommentView.setThreeDotsVisible(showThreeDots);
    }

    private boolean isMyComment(CommentModel commentModel) {
        Integer loggedUserId = mMenuController.getLoggedUserId();
        return (loggedUserId != null && Utils.equalsObjects(commentModel.commentOwner().id(), loggedUserId));
    }
}
