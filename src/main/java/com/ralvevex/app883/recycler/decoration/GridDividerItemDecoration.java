/*
 * Decoration that draws one drawable over each visible child after the children themselves are
 * drawn, stretched to the child's layout bounds. It reserves no space, so the drawable overlaps
 * the item, which suits a drawable that draws only lines or a frame.
 */
package com.ralvevex.app883.recycler.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public GridDividerItemDecoration(Context context, @DrawableRes int dividerRes) {
        // One drawable instance is reused for every child. Its bounds are set right before each
        // draw.
        mDivider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The bounds are the child's layout edges, so margins and view translation are not
            // included.
            mDivider.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            mDivider.draw(canvas);
        }
    }
}
