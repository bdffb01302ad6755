/*
 * Comment row whose edit and delete actions sit behind a SwipeLayout. bind resets the swipe state
 * and enables swiping in both directions only when the logged-in user owns the comment and it is
 * not the comment being edited. Tapping edit or delete posts a CommentEditEvent or
 * CommentDeleteEvent carrying the bound model to the default EventBus, and subscribers handle the
 * action.
 */
package com.ralvevex.app883.recycler.holder.comment;

import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.model.eventbus.feed.CommentDeleteEvent;
import com.ralvevex.app883.model.eventbus.feed.CommentEditEvent;
import com.ralvevex.app883.util.Utils;

import org.greenrobot.eventbus.EventBus;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class BlueberryCommentViewHolder extends BaseCommentViewHolder {

    @BindView(R.id.swipe_layout)
    SwipeLayout mSwipeLayout;

    public BlueberryCommentViewHolder(View itemView, MenuController menuController) {
        super (itemView, menuController);
    }

    @Override
    public void bind(CommentModel commentModel, @Nullable Integer editCommentId) {
        super.bind(commentModel, editCommentId);
        // Holders are reused, so without this reset a row recycled while swiped open would show
        // the actions for a different comment.
        mSwipeLayout.reset();
        boolean editCommentEntity = (editCommentId != null && (editCommentId == commentModel.id()));
        boolean showThreeDots = !(editCommentEntity) && isMyComment(commentModel);
        mSwipeLayout.setRightSwipeEnabled(showThreeDots);
        mSwipeLayout.setLeftSwipeEnabled(showThreeDots);
    }

    @OnClick(R.id.edit)
    public void onEditClick() {
        EventBus.getDefault().post(new CommentEditEvent(mModel));
    }

    @OnClick(R.id.delete)
    public void onDeleteClick() {
        EventBus.getDefault().post(new CommentDeleteEvent(mModel));
    }

    private boolean isMyComment(CommentModel commentModel) {
        Integer loggedUserId = mMenuController.getLoggedUserId();
        return (loggedUserId != null && Utils.equalsObjects(commentModel.commentOwner().id(), loggedUserId));
    }
}
