/*
 * Tracks which list item sits near the vertical middle of a RecyclerView as it scrolls and reports
 * changes to an optional listener. On the first scroll callback it measures a band around the
 * centre and caches the layout manager; each callback then scans the visible items for the first
 * one whose centre lies inside that band. When that item differs from the last focused one, the
 * previous item gets onFocusLost and the new one onFocusReached.
 */
package com.ralvevex.app883.recycler.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import timber.log.Timber;

public class RecyclerScrollFocusAdapter extends RecyclerView.OnScrollListener {

    public static interface OnFocusScrollListener {
        void onFocusReached(int position);

        void onFocusLost(int position);
    }

    private volatile boolean mIsInitialized = false;

    private double mCenterAreaFrom;
    private double mCenterAreaTo;
    private LinearLayoutManager mManager;

    private OnFocusScrollListener mOnFocusScrollListener;

    /**
     * -1 equals RecyclerView.NO_POSITION and means nothing is focused yet, so the first focus
     * sends no lost event.
     */
    private volatile int mCurrentFocusedPosition = -1;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!mIsInitialized) {
            // The band is computed once from the height at the first scroll, and the layout
            // manager must be a LinearLayoutManager or the cast fails. Example: height 1000 gives
            // centre 500, delta 200, and a band from 300 to 700, both ends exclusive.
            double areaWidth = recyclerView.getHeight() / 2; //box - area around center, where we find focused elements
            double areaDelta = 0.4 * areaWidth;
            mCenterAreaFrom = areaWidth - areaDelta;
            mCenterAreaTo = areaWidth + areaDelta;
            mManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            mIsInitialized = true;
        }
        int firstVisibleItemPos = mManager.findFirstVisibleItemPosition();
        int lastVisibleItemPos = mManager.findLastVisibleItemPosition();
        if (firstVisibleItemPos == RecyclerView.NO_POSITION || lastVisibleItemPos == RecyclerView.NO_POSITION)
            return;
        for (int index = firstVisibleItemPos; index <= lastVisibleItemPos; index++) {
            View view = mManager.findViewByPosition(index);
            int centerY = view.getTop() + (view.getHeight() / 2);
            // Only the first visible item in the band counts; if no item is in the band the
            // previous focus is kept rather than lost.
            if (mCenterAreaFrom < centerY && centerY < mCenterAreaTo) {
                if (mCurrentFocusedPosition != index) {
                    if (mCurrentFocusedPosition != RecyclerView.NO_POSITION)
                        notifyOnFocusLost(mCurrentFocusedPosition);
                    mCurrentFocusedPosition = index;
                    notifyOnFocusReached(mCurrentFocusedPosition);
                }
                break;
            }
        }
    }

    public int getFocusedPosition() {
        return mCurrentFocusedPosition;
    }

    private void notifyOnFocusReached(int position) {
        Timber.d("notifyOnFocusReached, position " + position);
        if (mOnFocusScrollListener != null)
            mOnFocusScrollListener.onFocusReached(position);
    }

    private void notifyOnFocusLost(int position) {
        Timber.d("notifyOnFocusLost, position " + position);
        if (mOnFocusScrollListener != null)
            mOnFocusScrollListener.onFocusLost(position);
    }

    public OnFocusScrollListener getOnFocusScrollListener() {
        return mOnFocusScrollListener;
    }

    public void setOnFocusScrollListener(OnFocusScrollListener onFocusScrollListener) {
        mOnFocusScrollListener = onFocusScrollListener;
    }
}
