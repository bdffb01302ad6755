/*
 * RecyclerView that toggles an outside empty view: visible when there is no adapter or the adapter
 * has zero items, gone otherwise. One observer is moved from the old adapter to the new one on
 * each setAdapter. Every change it hears, plus setAdapter and setEmptyView, runs the same
 * visibility check.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows its empty view while its adapter has no items.
 */
public class RecyclerViewWithEmptyPlaceholder extends RecyclerView {

    private View mEmptyView;

    /**
     * Listens to full changes, inserts and removals; item changes and moves keep the count the
     * same, so they need no check.
     */
    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public RecyclerViewWithEmptyPlaceholder(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyPlaceholder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyPlaceholder(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first keeps a replaced adapter from still toggling the empty view.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null) {
            Adapter adapter = getAdapter();
            // A null adapter counts as empty, so an empty view set before any adapter shows at
            // once.
            boolean isEmpty = adapter == null || adapter.getItemCount() == 0;
            mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
