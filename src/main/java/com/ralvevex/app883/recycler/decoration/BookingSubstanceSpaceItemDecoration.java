/*
 * Item decoration that puts one fixed space, read from a dimension resource, to the right of every
 * item and also to the left of the first item. This makes the gap between neighbours equal to the
 * gaps at the two ends of the row.
 */
package com.ralvevex.app883.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvevex.app883.R;

public class BookingSubstanceSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public BookingSubstanceSpaceItemDecoration(Context context) {
        mSpace = context.getResources().getDimensionPixelSize(R.dimen.booking_substance_item_space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives -1 for an item being removed, and that item gets no left
        // space.
        if (position == 0) {
            outRect.left = mSpace;
        }
        outRect.right = mSpace;
    }
}
