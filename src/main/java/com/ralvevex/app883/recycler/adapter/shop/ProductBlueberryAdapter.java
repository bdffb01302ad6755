/*
 * Filterable product list whose rows use the blueberry item layout. Storage, counting and
 * filtering come from FilteredProductsListAdapter. This class only inflates a row and binds the
 * product at each position.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.recycler.holder.shop.ProductBlueberryViewHolder;

public class ProductBlueberryAdapter extends FilteredProductsListAdapter<ProductBlueberryViewHolder> {

    private MenuController mMenuController;

    public ProductBlueberryAdapter(MenuController controller, ProductsListFilter.OnFilterResultListener listener) {
        super(listener);
        mMenuController = controller;
    }

    @Override
    public ProductBlueberryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_blueberry, parent, false);
        // The controller is given once, when the holder is created, so a recycled holder keeps it
        // across binds.
        return new ProductBlueberryViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(ProductBlueberryViewHolder holder, int position) {
        // The position indexes the base class's current list, so filtering or appending changes
        // which product lands here.
        holder.bind(getProductByPosition(position));
    }
}
