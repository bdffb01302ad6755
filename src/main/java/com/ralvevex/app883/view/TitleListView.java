/*
 * Vertical layout pairing a title text with a list. Construction inflates a fixed layout into
 * itself and looks up both children, after which callers set the title and hand over the list's
 * layout manager and adapter.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.Utils;

public class TitleListView extends LinearLayout {

    private TextView mTitleTv;
    private RecyclerView mRecyclerView;

    public TitleListView(Context context) {
        super(context);
        init();
    }

    public TitleListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View root = inflate(getContext(), R.layout.blueberry_title_recycler_layout, this);
        mTitleTv = (TextView) root.findViewById(R.id.field_title);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.field_recycler);
    }

    public void setTitle(String title) {
        // An empty title leaves whatever text the title view already shows.
        if (!Utils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
    }

    public void initRecycler(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        // Declares the list's size independent of adapter content, so item changes don't trigger a
        // relayout of the list's bounds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
