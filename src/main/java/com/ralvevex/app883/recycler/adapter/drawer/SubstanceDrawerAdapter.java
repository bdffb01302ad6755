/*
 * Shows drawer items by inflating item_substance_drawer for every view type and passing the list
 * of brand color strings to each holder. Positions map directly onto the inherited mData list.
 */
package com.ralvevex.app883.recycler.adapter.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.recycler.holder.drawer.SubstanceDrawerViewHolder;

import java.util.List;

public class SubstanceDrawerAdapter extends BaseDrawerAdapter<SubstanceDrawerViewHolder> {

    /**
     * Fixed when the adapter is built and handed to each holder as it is created.
     */
    private final List<String> mBrandColors;

    public SubstanceDrawerAdapter(List<DrawerItem> data, List<String> brandColors) {
        super(data);
        mBrandColors = brandColors;
    }

    @Override
    public SubstanceDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_substance_drawer, parent, false);
        return new SubstanceDrawerViewHolder(itemView, mBrandColors);
    }

    @Override
    public void onBindViewHolder(SubstanceDrawerViewHolder holder, int position) {
        // Reads from the caller's list, so counters changed through updateItemCounter appear on
        // the next bind.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
