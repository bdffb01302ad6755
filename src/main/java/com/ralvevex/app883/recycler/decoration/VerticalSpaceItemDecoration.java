/*
 * Decoration that adds a dimension-resource space below each item and above the first one. The
 * list then has equal gaps between items and at both ends.
 */
package com.ralvevex.app883.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvevex.app883.R;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpace;

    public VerticalSpaceItemDecoration(Context context) {
        mVerticalSpace = context.getResources().getDimensionPixelSize(R.dimen.recycler_vertical_item_space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only position 0 gets top space. An item being removed, at position -1, gets none.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mVerticalSpace;
        }
        outRect.bottom = mVerticalSpace;
    }
}
