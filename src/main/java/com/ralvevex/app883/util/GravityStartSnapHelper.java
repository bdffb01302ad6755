/*
 * Snaps a horizontal RecyclerView so that an item's start edge lines up with the list's start
 * padding. findSnapView picks the item to snap to, and calculateDistanceToFinalSnap turns that
 * item into a scroll distance. Both share one lazily created OrientationHelper, which
 * attachToRecyclerView resets. Layouts that are vertical or are not a LinearLayoutManager fall
 * back to the parent's centre snapping in findSnapView.
 */
package com.ralvevex.app883.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravityStartSnapHelper extends LinearSnapHelper {

    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The cached helper is bound to the old layout manager, so it is dropped before attaching
        // to another RecyclerView.
        mHorizontalHelper = null;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Only out[0] is set, so there is never a vertical snap; e.g. decorated start 40 and start
        // padding 16 scroll the list by 24 px.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        // The end of the list is reached: the last item stays where it is
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(firstPosition);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // The first item's start may be off screen, so its decorated end is the width still
        // visible. E.g. width 300 and end 120: 120 is below 150, so the next item is chosen; an
        // end of 200 keeps the first item.
        int visibleWidth = helper.getDecoratedEnd(firstView);
        if (visibleWidth >= helper.getDecoratedMeasurement(firstView) / 2 && visibleWidth > 0) {
            return firstView;
        }
        return layoutManager.findViewByPosition(firstPosition + 1);
    }

    /**
     * Created on first use and reused until the next attach.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
