/*
 * Shows drawer items by inflating item_blueberry_drawer for every view type and passing one brand
 * color int to each holder. Positions map directly onto the inherited mData list.
 */
package com.ralvevex.app883.recycler.adapter.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.recycler.holder.drawer.BlueberryDrawerViewHolder;

import java.util.List;

public class BlueberryDrawerAdapter extends BaseDrawerAdapter<BlueberryDrawerViewHolder> {

    /**
     * Fixed when the adapter is built and handed unchanged to each holder as it is created.
     */
    private final int mBrandColor;

    public BlueberryDrawerAdapter(List<DrawerItem> data, int brandColor) {
        super(data);
        mBrandColor = brandColor;
    }

    @Override
    public BlueberryDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_blueberry_drawer, parent, false);
        return new BlueberryDrawerViewHolder(itemView, mBrandColor);
    }

    @Override
    public void onBindViewHolder(BlueberryDrawerViewHolder holder, int position) {
        // Reads from the caller's list, so counters changed through updateItemCounter appear on
        // the next bind.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
