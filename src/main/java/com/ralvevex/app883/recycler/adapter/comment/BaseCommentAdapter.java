/*
 * Holds comments for a RecyclerView and binds each one, together with the id of the comment being
 * edited, to a holder that a subclass creates. add(List) replaces the contents in reversed order,
 * updateList puts an older page ahead of them, and add(item) appends at the end. Setting the
 * editing id rebinds every row, so each holder can compare that id with its own comment.
 */
package com.ralvevex.app883.recycler.adapter.comment;

import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.recycler.holder.comment.BaseCommentViewHolder;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class BaseCommentAdapter extends RecyclerView.Adapter<BaseCommentViewHolder> {

    /**
     * After add(List) the order is the reverse of the given list: [a, b, c] is stored as [c, b,
     * a], so getLastCommentId then reports c.
     */
    protected final List<CommentModel> mItems = new ArrayList<>();
    protected final MenuController mMenuController;
    /**
     * Null means no comment is in edit mode; every bind receives this value.
     */
    protected Integer mEditingCommentId;

    public BaseCommentAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    public void add(List<CommentModel> items) {
        Timber.d("add adapter");
        mItems.clear();
        mItems.addAll(items);
        Collections.reverse(mItems);
        notifyDataSetChanged();
    }

    public void add(CommentModel item) {
        mItems.add(item);
        // If the list was empty before this append, a full refresh is sent instead of an insert at
        // the new last index.
        if (mItems.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mItems.size() - 1);
        }
    }

    public void updateList(List<CommentModel> items) {
        // Reverses the caller's list in place, then inserts it ahead of the existing items:
        // existing [c] plus [x, y] gives [y, x, c].
        Collections.reverse(items);
        mItems.addAll(0, items);
        notifyDataSetChanged();
    }

    public void edit(int commentId, String editedText) {
        for (int i = 0; i < mItems.size(); i++) {
            CommentModel comment = mItems.get(i);
            if (comment.id() == commentId) {
                comment.setText(editedText);
                // No per-item notification is sent, so clearing the editing id is what triggers
                // the refresh. If no id matches, nothing changes and nothing refreshes.
                setEditingCommentId(null);
                break;
            }
        }
    }

    public void delete(CommentModel comment) {
        int position = mItems.indexOf(comment);
        if (position != -1) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setEditingCommentId(Integer commentId) {
        mEditingCommentId = commentId;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    @Override
    public void onBindViewHolder(BaseCommentViewHolder holder, int position) {
        holder.bind(mItems.get(position), mEditingCommentId);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Integer getLastCommentId() {
        if (Utils.isEmpty(mItems)) {
            return 0;
        }
        return mItems.get(0).id();
    }
}
