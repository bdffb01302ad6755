/*
 * Decoration that gives every item half of a dimension resource on each side. Two neighbours are
 * then separated by the full space.
 */
package com.ralvevex.app883.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvevex.app883.R;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpace;

    public HorizontalSpaceItemDecoration(Context context) {
        mHorizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.recycler_horizontal_item_space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd pixel. A 15 px space gives 7 px on each side, 14 px between
        // items and 7 px at both ends.
        outRect.left = mHorizontalSpace / 2;
        outRect.right = mHorizontalSpace / 2;
    }
}
