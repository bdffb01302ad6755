/*
 * Lists shop categories using one row layout that the caller picks at construction, so the same
 * adapter can serve different screens. addAll swaps the contents and redraws. isEmpty lets the
 * caller check whether any categories are shown.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.recycler.holder.shop.ShopCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryAdapter extends RecyclerView.Adapter<ShopCategoryViewHolder> {

    private final List<ShopCategoryModel> mList;
    /**
     * Used for every row, since the view type is ignored.
     */
    private final int mItemLayoutId;
    private final MenuController mMenuController;

    public ShopCategoryAdapter(@LayoutRes int itemLayoutId, MenuController controller) {
        mList = new ArrayList<>();
        mItemLayoutId = itemLayoutId;
        mMenuController = controller;
    }

    /**
     * Replaces rather than appends; an empty list leaves isEmpty true.
     */
    public void addAll(List<ShopCategoryModel> categories) {
        mList.clear();
        mList.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Reflects the current contents only: it is true before the first addAll and after an empty
     * one.
     */
    public boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public ShopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated into the parent for sizing but not attached; RecyclerView attaches the row
        // itself.
        View view
                = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        return new ShopCategoryViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(ShopCategoryViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
