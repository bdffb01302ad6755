/*
 * Shows discounted products in a RecyclerView. addAll swaps the whole backing list and redraws.
 * Each new row is inflated from the item layout that the controller's shop template names. Each
 * bind passes the row's model and the controller's current currency to the holder.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.coupon.DiscountedProductModel;
import com.ralvevex.app883.recycler.holder.shop.ItemDiscountedProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscountedProductRecyclerAdapter extends RecyclerView.Adapter<ItemDiscountedProductViewHolder> {

    /**
     * Final and changed only in place, so item count and positions are always read from this one
     * list.
     */
    private final List<DiscountedProductModel> mProductModels = new ArrayList<>();
    private MenuController mMenuController;

    public DiscountedProductRecyclerAdapter(MenuController controller) {
        mMenuController = controller;
    }

    /**
     * Replaces rather than appends, so passing an empty list clears the view.
     */
    public void addAll(List<DiscountedProductModel> products) {
        mProductModels.clear();
        mProductModels.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public ItemDiscountedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The template is asked for its layout id at every inflation, so a different template
        // affects only holders created afterwards.
        View view = LayoutInflater.from(parent.getContext()).inflate(mMenuController.getShopTemplate().getDiscountedProductItemLayoutId(), parent, false);
        return new ItemDiscountedProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemDiscountedProductViewHolder holder, int position) {
        // The currency is fetched on each bind, so rows rebound after a currency change show the
        // new one.
        holder.bind(mProductModels.get(position), mMenuController.getCurrency());
    }

    @Override
    public int getItemCount() {
        return mProductModels.size();
    }
}
