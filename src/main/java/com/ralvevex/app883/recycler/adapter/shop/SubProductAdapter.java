/*
 * Lists the components of one product. addAll loads the components, and updateSubProductFreeState
 * marks every component free or not free in the controller's currency, then redraws all rows.
 * Holders are created with the parent product and the controller, and each bind gives a holder its
 * component. The row layout comes from the controller's shop template.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.holder.shop.SubProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubProductAdapter extends RecyclerView.Adapter<SubProductViewHolder> {

    private final List<Component> mComponents;
    /**
     * Fixed for the adapter's life and shared by every holder it creates.
     */
    private final ProductModel mProduct;
    private final MenuController mMenuController;

    public SubProductAdapter(ProductModel product, MenuController controller) {
        mComponents = new ArrayList<>();
        mProduct = product;
        mMenuController = controller;
    }

    public void addAll(List<Component> components) {
        mComponents.clear();
        mComponents.addAll(components);
        notifyDataSetChanged();
    }

    /**
     * Public entry point that delegates to updateState.
     */
    public void updateSubProductFreeState(boolean isFree) {
        updateState(isFree);
    }

    /**
     * Changes the Component objects in place. ArrayList.addAll copies references, so these are the
     * same objects the caller passed to addAll and the caller sees the change too.
     */
    private void updateState(boolean isFree) {
        for (Component component : mComponents) {
            // The currency id is read on each pass, so every component is set using the currency
            // current at this moment.
            component.setIsFree(isFree, mMenuController.getCurrency().id());
        }
        // A full refresh, because any row may have changed; with no components it only redraws an
        // empty list.
        notifyDataSetChanged();
    }

    @Override
    public SubProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view
                = LayoutInflater.from(parent.getContext()).inflate(mMenuController.getShopTemplate().productIngredientsItemLayoutId(), parent, false);
        return new SubProductViewHolder(view, mProduct, mMenuController);
    }

    @Override
    public void onBindViewHolder(SubProductViewHolder holder, int position) {
        holder.bind(mComponents.get(position));
    }

    @Override
    public int getItemCount() {
        return mComponents.size();
    }
}
