/*
 * Keeps the caller's drawer item list for subclasses to bind from. updateItemCounter sets the
 * counter only on the first item of the given type and then refreshes the whole list.
 */
package com.ralvevex.app883.recycler.adapter.drawer;

import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.model.DrawerItem;

import java.util.List;

public abstract class BaseDrawerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected final List<DrawerItem> mData;

    public BaseDrawerAdapter(List<DrawerItem> data) {
        mData = data;
    }

    public void updateItemCounter(int type, int counter) {
        for (int i = 0; i < mData.size(); i++) {
            DrawerItem item = mData.get(i);
            if (item.type() == type) {
                item.setCounter(counter);
                notifyDataSetChanged();
                // When no item has the type, nothing is changed or notified.
                return;
            }
        }
    }
}
