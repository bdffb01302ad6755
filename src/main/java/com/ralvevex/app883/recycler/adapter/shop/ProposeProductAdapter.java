/*
 * Lists additional products offered with a product. addAll swaps in a new set and redraws every
 * row. Each holder is created with the controller and is then bound to the AdditionalProduct at
 * its position.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.productdetails.AdditionalProduct;
import com.ralvevex.app883.recycler.holder.shop.ProposeProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProposeProductAdapter extends RecyclerView.Adapter<ProposeProductViewHolder> {

    private final MenuController mMenuController;
    /**
     * Starts empty and changes only through addAll, so the item count is zero until the first
     * call.
     */
    private final List<AdditionalProduct> mProducts;

    public ProposeProductAdapter(MenuController controller) {
        mMenuController = controller;
        mProducts = new ArrayList<>();
    }

    /**
     * Clearing first means a second call replaces the first set instead of adding to it; an empty
     * list clears the view.
     */
    public void addAll(List<AdditionalProduct> products) {
        mProducts.clear();
        mProducts.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public ProposeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view
                = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_propose, parent, false);
        // The controller goes to the holder at creation, not at each bind, so recycled holders
        // keep it.
        return new ProposeProductViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(ProposeProductViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which reads the same
        // list.
        AdditionalProduct additionalProduct = mProducts.get(position);
        holder.bind(additionalProduct);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }
}
