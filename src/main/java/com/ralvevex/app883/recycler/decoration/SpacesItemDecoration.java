/*
 * Decoration that adds the given space below every item, the last one included.
 */
package com.ralvevex.app883.recycler.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space is used in pixels as passed; no dp conversion happens here.
        outRect.bottom = mSpace;
    }
}
