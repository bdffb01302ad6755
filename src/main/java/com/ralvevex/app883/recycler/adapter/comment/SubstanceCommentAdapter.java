/*
 * Creates the holders for the comment list by inflating item_comment_substance for every view type
 * and giving each SubstanceCommentViewHolder the shared MenuController; list handling and binding
 * are inherited.
 */
package com.ralvevex.app883.recycler.adapter.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.holder.comment.SubstanceCommentViewHolder;

public class SubstanceCommentAdapter extends BaseCommentAdapter {

    public SubstanceCommentAdapter(MenuController menuController) {
        super(menuController);
    }

    @Override
    public SubstanceCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_comment_substance, parent, false);
        return new SubstanceCommentViewHolder(itemView, mMenuController);
    }
}
