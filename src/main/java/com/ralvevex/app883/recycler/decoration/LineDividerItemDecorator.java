/*
 * Decoration for a vertical list that draws the given drawable as a line under every item except
 * the last. getItemOffsets reserves the drawable's intrinsic height below each such item. onDraw
 * paints the line into that gap, across the parent's width minus its horizontal padding.
 */
package com.ralvevex.app883.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineDividerItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public LineDividerItemDecorator(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // state.getItemCount counts adapter items. With 5 items, positions 0 to 3 get the gap and
        // position 4 does not; a removed view at position -1 also gets a gap.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // This uses the same last-item rule as getItemOffsets, so a line is drawn only where
            // space was reserved.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, which puts it inside the gap
            // reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
