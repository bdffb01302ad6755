/*
 * Creates the holders for the comment list by inflating item_comment_blueberry for every view type
 * and giving each BlueberryCommentViewHolder the shared MenuController; list handling and binding
 * are inherited.
 */
package com.ralvevex.app883.recycler.adapter.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.holder.comment.BlueberryCommentViewHolder;

public class BlueberryCommentAdapter extends BaseCommentAdapter {

    public BlueberryCommentAdapter(MenuController menuController) {
        super(menuController);
    }

    @Override
    public BlueberryCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_comment_blueberry, parent, false);
        return new BlueberryCommentViewHolder(itemView, mMenuController);
    }
}
